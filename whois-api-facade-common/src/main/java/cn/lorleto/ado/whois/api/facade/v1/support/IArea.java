/*
 * Models an administrative area as a node that links upward to its parent, and derives everything
 * else by walking that parent chain. Level lookups climb the chain until they find a node of the
 * wanted level. The address is built by joining the names of every ancestor, from the top of the
 * chain down. Conversion copies each node of the chain into a new type produced by a supplier.
 */
package cn.lorleto.ado.whois.api.facade.v1.support;

import cn.lorleto.ado.whois.api.facade.v1.enums.AreaLevelEnum;

import java.beans.Transient;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import org.springframework.beans.BeanUtils;

public interface IArea<T extends IArea<T>> {

    Long getCode();

    String getName();

    AreaLevelEnum getLevel();

    T getParent();

    void setParent(T parent);

    @Transient
    default T city(){
        return findByLevel(this, AreaLevelEnum.CITY);
    }

    @Transient
    default T province(){
        return findByLevel(this, AreaLevelEnum.PROVINCE);
    }

    @Transient
    default T county(){
        return findByLevel(this, AreaLevelEnum.COUNTY);
    }

    @Transient
    default T findByLevel(IArea<T> area, AreaLevelEnum level){
        if (area == null) {
            return null;
        }
        if (Objects.equals(area.getLevel(), level)) {
            return (T)area;
        }
        return findByLevel(area.getParent(), level);
    }

    @Transient
    default String address(){
        // For a county whose parent is a city under a province, the list becomes province, city,
        // county names, joined with no separator.
        LinkedList<String> list = new LinkedList<>(Collections.singleton(getName()));
        T        p    = getParent();
        // The identity-based set tracks nodes by reference, not equals, so distinct but equal
        // areas are still walked.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        seen.add(this);
        while (p != null) {
            // stop when the parent chain leads back to an area already walked
            if (!seen.add(p)) {
                // On a revisit it prints a message and returns the names gathered so far.
                System.err.println("循环依赖");
                break;
            }
            list.addFirst(p.getName());
            p = p.getParent();
        }
        return String.join("", list);
    }

    @Transient
    default <R extends IArea<R>> R convert(IArea<T> current, Supplier<R> mapper){
        var rt        = mapper.get();
        var parent = current.getParent();
        BeanUtils.copyProperties(current, rt);
        if (parent != null) {
            rt.setParent(convert(parent, mapper));
        }
        return rt;
    }

    @Transient
    default <T extends IArea<T>> T convert(Supplier<T> mapper){
        return convert(this, mapper);
    }
}
