/*
 * Keeps the areas sorted as a TreeSet and, in the constructor, also builds a tree of AreaNode
 * wrappers once. Nodes are indexed by code, and each node is attached to the node whose code
 * equals its parent code. A node with no such parent becomes a head. Later additions to or
 * removals from the TreeSet do not update the node map, heads or node set.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 地址信息集合
 */
public class AreaSet<T extends Area> extends TreeSet<T> {

    private final Map<Long, AreaNode<T>> map;

    private final Set<AreaNode<T>> heads;

    private final Set<AreaNode<T>> nodes;

    public static <T extends Area> AreaSet<T> of(Collection<T> areas) {
        return new AreaSet<T>(areas);
    }

    protected AreaSet(Collection<T> areas){
        super(areas);
        // 1、加载地址
        this.nodes = areas.stream().map(AreaNode::new).collect(Collectors.toSet());
        // Collectors.toMap throws IllegalStateException if two distinct nodes report the same
        // code.
        this.map = this.nodes.stream().collect(Collectors.toMap(AreaNode::getCode, Function.identity()));
        // 2、组装地址树
        Set<AreaNode<T>> heads = new HashSet<>();
        this.nodes.forEach(node -> {
            // A parent code missing from the map makes the node a head, whether it is a top-level
            // area or an orphan whose parent row is absent.
            AreaNode<T> parent = this.map.get(node.getArea().getParentCode());
            if (Objects.isNull(parent)) {
                heads.add(node);
            } else {
                parent.add(node);
                node.setParent(parent);
            }
        });
        this.heads = heads;
    }

    public Map<Long, AreaNode<T>> getAreaNodeMap() {
        return map;
    }

    public Set<AreaNode<T>> getHeadAreaNode() {
        return heads;
    }

    public Set<AreaNode<T>> getAllAreaNode() {
        return nodes;
    }
}
