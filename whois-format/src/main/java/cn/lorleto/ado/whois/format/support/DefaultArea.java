/*
 * Immutable area value whose level is derived from its code at construction. Equality, hash and
 * ordering depend on the code alone, so differences in name, parent or alias are ignored.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.enums.Level;

import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 地区
 */
@Data
public class DefaultArea implements Area{
    /**
     * 地区编码
     */
    private final Long code;
    /**
     * 地区名称
     */
    private final String name;
    /**
     * 地区等级
     */
    private final Level level;
    /**
     * 地区的父级
     */
    private final Long parentCode;
    /**
     * 别名
     */
    private final Set<String> alias;

    public DefaultArea(Long code, String name, Long parentCode, String ...alias){
        this.code = code;
        this.name = name;
        // Level.resolve throws for any code that CodeUtils.isCode rejects, so construction fails
        // for such codes.
        this.level = Level.resolve(code);
        this.parentCode = parentCode;
        // A null varargs array leaves alias null. Otherwise Set.of builds an unmodifiable set,
        // which throws on a null element or a repeated alias such as "a|a".
        this.alias = Objects.isNull(alias) ? null : Set.of(alias);
    }


    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        return o instanceof DefaultArea && Objects.equals(code, ((DefaultArea) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public int compareTo(@NotNull Area o) {
        // Long.compare unboxes both codes, so a null code fails here with NullPointerException.
        return Long.compare(this.code, o.getCode());
    }

}
