package cn.lorleto.fx.common.lang.pojo;

import lombok.Data;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
@Data
public class Region {
    private final String province;
    private String city;
}
