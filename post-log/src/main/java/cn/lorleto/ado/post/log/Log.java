/*
 * Mutable log record; Lombok generates accessors, equals, hashCode and toString.
 */
package cn.lorleto.ado.post.log;

import lombok.Data;

/**
 * 日志
 */
@Data
public class Log {

    private String adKey;
    private String ipKey;
    /**
     * Boxed, so null until set.
     */
    private Long timestamp;
}
