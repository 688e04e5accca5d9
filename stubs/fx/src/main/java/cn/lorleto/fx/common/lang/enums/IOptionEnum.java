package cn.lorleto.fx.common.lang.enums;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public interface IOptionEnum<T> {
    T getValue();
}
