/*
 * Wraps an area as a node of the region tree, with a parent link and a lazily created set of
 * children. AreaSet wires the nodes through add and setParent. linkNode then walks the parent
 * links upward and returns the chain from root to this node, and address, linkArea and toString
 * each render that chain. Equality, hash and ordering all defer to the wrapped area.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import org.springframework.util.Assert;

/**
 * 地址信息包装类
 */
@Getter
@Setter
public class AreaNode<T extends Area>implements Comparable<Area> {

    private final T area;

    private AreaNode<T> parent;

    /**
     * Stays null until the first add, so a leaf node returns null from getChildren.
     */
    private Set<AreaNode<T>> children;

    public AreaNode(T area){
        this.area = Objects.requireNonNull(area);
    }

    /**
     * 添加子节点
     * @param node 子节点
     */
    public void add(AreaNode<T> node) {
        // Spring's Assert throws IllegalArgumentException when the child's parent code differs
        // from this code. add does not set the child's parent link, so callers also call
        // setParent.
        Assert.isTrue(Objects.equals(node.getArea().getParentCode(), this.area.getCode()), "不一致");
        if (Objects.isNull(children)) {
            children = new HashSet<>();
        }
        children.add(node);
    }

    /**
     * 返回编码对应的地址
     * @return 地址
     */
    public String address(){
        // Joins names root first with no separator, so province, city and county names come out as
        // one string.
        return linkNode().stream().map(AreaNode::getName).collect(Collectors.joining(""));
    }

    /**
     * 获取地域
     *
     * @return 返回一个联系起来的地域，到父节点
     */
    public List<T> linkArea() {
        return linkNode().stream().map(AreaNode::getArea).collect(Collectors.toList());
    }

    /**
     * 获取地域
     *
     * @return 返回一个联系起来的地域，到父节点
     */
    public List<AreaNode<T>> linkNode() {
        // Calling addFirst while climbing puts the root at index 0 and this node last. The loop
        // stops after the node whose parent is null.
        LinkedList<AreaNode<T>> address = new LinkedList<>();
        AreaNode<T> node = this;
        while (Objects.nonNull(node)) {
            address.addFirst(node);
            node = node.parent;
        }
        return address;
    }

    public Long getCode() {
        return this.area.getCode();
    }
    public String getName() {
        return this.area.getName();
    }

    @Override
    public int compareTo(@NotNull Area o) {
        return this.area.compareTo(o);
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        return o instanceof AreaNode && this.area.equals(((AreaNode) o).area);
    }

    @Override
    public int hashCode() {
        return area.hashCode();
    }

    @Override
    public String toString(){
        return linkNode().stream().map(e -> String.format("%s[%s]", e.getName(), e.getCode())).collect(Collectors.joining(""));
    }
}
