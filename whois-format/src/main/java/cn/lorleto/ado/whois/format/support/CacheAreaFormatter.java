/*
 * Wraps another formatter with a Caffeine loading cache keyed by the input text, so a repeated
 * text reuses the earlier AreaList until that entry expires.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.AreaFormatter;
import cn.lorleto.ado.whois.format.AreaList;
import cn.lorleto.ado.whois.format.exception.AreaFormatException;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.time.Duration;
import java.util.Objects;

/**
 * 解析的接口进行缓存
 */
public class CacheAreaFormatter implements AreaFormatter {
    private final LoadingCache<String, AreaList> cache;

    public CacheAreaFormatter(AreaFormatter formatter, Duration duration){
        Objects.requireNonNull(formatter);
        // Each entry expires the given duration after it is written, and the cache holds at most
        // 10000 entries, evicting beyond that.
        this.cache = Caffeine.newBuilder().expireAfterWrite(duration)
                .maximumSize(10000)
                .build(formatter::format);
    }

    @Override
    public AreaList format(String text) throws AreaFormatException {
        // On a miss, the cache calls the wrapped formatter's format with the text and stores the
        // result.
        return cache.get(text);
    }
}
