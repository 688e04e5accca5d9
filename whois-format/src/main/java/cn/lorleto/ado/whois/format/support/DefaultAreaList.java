/*
 * An ArrayList of areas that also satisfies AreaList; the constructor copies the given areas in
 * the collection's iteration order.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.AreaList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 地区列表
 */
public class DefaultAreaList extends ArrayList<Area> implements AreaList {

    public DefaultAreaList(Collection<? extends Area> areas) {
        super(areas);
    }
}
