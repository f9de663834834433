/*
 * Name and action pair; setters and an empty constructor allow bean-style filling, and the
 * all-args constructor builds it directly.
 */
package com.ralreno.cmap.fw.core.tree;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 节点类型右键菜单中的一项
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ContextMenuModel {
    private String name;
    private String action;
}
