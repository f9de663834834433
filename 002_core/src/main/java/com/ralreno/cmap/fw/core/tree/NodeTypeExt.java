/*
 * Base for tree node types. The mbean, page and icon getters call the subclass's build methods on
 * every call, while the menus are built lazily through addMenu calls made inside buildMenus.
 */
package com.ralreno.cmap.fw.core.tree;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeTypeExt {
    private List<ContextMenuModel> menus = new ArrayList<ContextMenuModel>();

    public String getMbean() {
        return buildMbean();
    }

    public String getPage() {
        return buildPage();
    }

    public String getIcon() {
        return buildIcon();
    }

    public List<ContextMenuModel> getMenus() {
        // The empty check is the only guard, so a buildMenus that adds nothing runs again on every
        // getMenus call.
        if (menus.isEmpty()) {
            buildMenus();
        }
        return menus;
    }

    protected void addMenu(ContextMenuModel menu) {
        menus.add(menu);
    }

    protected abstract String buildMbean();

    protected abstract String buildPage();

    protected abstract void buildMenus();

    protected abstract String buildIcon();
}
