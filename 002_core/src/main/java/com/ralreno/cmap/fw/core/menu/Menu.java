/*
 * Tree node with a name and child menus; children starts as an empty list, so nodes can be added
 * without a null check.
 */
package com.ralreno.cmap.fw.core.menu;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 菜单节点，MenuBuilder构造的根节点及其子菜单
 */
@Getter
@Setter
public class Menu {
	private String name;
	private List<Menu> children = new ArrayList<Menu>();
}
