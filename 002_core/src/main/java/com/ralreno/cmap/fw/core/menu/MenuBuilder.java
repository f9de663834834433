package com.ralreno.cmap.fw.core.menu;

import java.util.List;

/**
 * Builds a root Menu from menu paths, and reports failures as MenuException.
 */
public interface MenuBuilder {
	/**
	 * 构造根菜单节点
	 * @param menuPaths 菜单路径（需要xml配置）
	 * @throws MenuException 
	 */
	public Menu build(List<String> menuPaths) throws MenuException;
	
	/**
	 * 构造根菜单节点
	 * @param menuPaths 菜单路径（不需要xml配置）
	 * @param menuName 菜单名称
	 * @throws MenuException 
	 */
	public Menu build(List<String> menuPaths,String menuName)throws MenuException;
}
