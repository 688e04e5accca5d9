package cn.lorleto.fx.common.lang.convert;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public interface Convertible {
}
