/*
 * Turns free text or a six-digit code into the chain of areas it names, using an area tree that is
 * loaded at construction and reloaded every ten minutes. Digit-only input is looked up directly by
 * code. Other text is split into words by the dictionary and filtered to words that resemble some
 * area, then walked down the tree so that each matched word narrows the next search to that node's
 * children. Each load swaps in the volatile area set and adds every area name and alias to the
 * dictionary, so word splitting can pick out area names.
 */
package cn.lorleto.ado.whois.format.support;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.AreaFormatter;
import cn.lorleto.ado.whois.format.AreaList;
import cn.lorleto.ado.whois.format.AreaLoader;
import cn.lorleto.ado.whois.format.dictionary.DictionaryHelper;
import cn.lorleto.ado.whois.format.enums.Level;
import cn.lorleto.ado.whois.format.exception.AreaFormatException;
import cn.lorleto.ado.whois.format.utils.CodeUtils;
import cn.lorleto.fx.common.lang.util.StringUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAreaFormatter implements AreaFormatter {
    private final        Logger                logger   = LoggerFactory.getLogger(DefaultAreaFormatter.class);
    /**
     * A daemon thread, so pending reloads do not keep the JVM running.
     */
    private final        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private final        int                   delay    = 10;
    private final        int                   max      = 30;
    private final        AreaLoader            loader;
    /**
     * Replaced whole on each reload; volatile so that format calls on other threads see the newest
     * set without taking the lock.
     */
    private volatile     AreaSet<Area>         areaSet;

    public DefaultAreaFormatter(AreaLoader loader) {
        this.loader = loader;
        // The first load runs synchronously, so a loader failure here propagates out of the
        // constructor, while later reload failures are only logged by the scheduled task.
        doLoad();
        schedule();
    }

    @Override
    public AreaList format(String text) throws AreaFormatException {
        if (StringUtils.isBlank(text)) {
            throw new AreaFormatException("需要改格式的地区为空");
        }

        // Any all-digit input is treated as a code: "100000" is looked up by its Long value, while
        // "12345" fails the six-digit check and is rejected rather than parsed as a name.
        if (text.matches("\\d+")) {
            if (CodeUtils.isCode(text)) {
                AreaNode<Area> find = areaSet.getAreaNodeMap().get(Long.valueOf(text));
                if (Objects.nonNull(find)) {
                    return new DefaultAreaList(find.linkArea());
                } else {
                    throw new AreaFormatException("不能找到邮编 %s", text);
                }
            } else {
                throw new AreaFormatException("数字[ %s ]不符合邮编规则，邮编为6位数字!", text);
            }
        }

        // The length limit applies only to names, because codes were handled above.
        if (StringUtils.length(text) > max) {
            throw new AreaFormatException("需要解析地区[ %s ]，超过%s个字符", text, max);
        }

        List<String> smartLexeme = DictionaryHelper.lexeme(text, true);
        // Keeps tokens of at least two characters that resemble some area anywhere in the set, so
        // single characters and non-area words cannot steer the walk.
        List<String> names = smartLexeme.stream()
            .filter(e -> e.length() > 1)
            .filter(e -> areaSet.stream().anyMatch(area -> area.like(e)))
            .collect(Collectors.toList());

        AreaNode<Area> find = null;
        AreaNode<Area> last = null;
        Set<AreaNode<Area>> scope = areaSet.getHeadAreaNode();
        // Names are tried in text order. A match moves the scope to its children, while an
        // unmatched name leaves the scope unchanged for the next name.
        for (String name : names) {
            if (Objects.nonNull(find = search(name, scope))) {
                scope = find.getChildren();
                last = find;
            }
        }
        // find holds the result for the final name only, so a trailing name with no match leaves
        // it null and the call fails even after earlier matches; last keeps the deepest match for
        // the message.
        if (Objects.isNull(find)) {
            throw new AreaFormatException("不能解析出地区, 分词：%s， 有效分词: %s，最后定位到 %s", smartLexeme, names, last);
        } else {
            return new DefaultAreaList(find.linkArea());
        }
    }

    /**
     * Returns the node in scope that resembles name, descending level by level when none does. It
     * returns null when nothing matches and throws when the match is ambiguous.
     */
    private AreaNode<Area> search(String name, Collection<AreaNode<Area>> scope) {
        if (scope == null || scope.isEmpty()) {
            return null;
        }

        List<AreaNode<Area>> collect = scope.stream().filter(e -> e.getArea().like(name))
            .collect(Collectors.toList());
        // Several similar nodes at this level resolve only to a single exact-name match; otherwise
        // the input is ambiguous.
        if (collect.size() > 1) {
            // 先看看完全一样的
            List<AreaNode<Area>> equals = collect.stream().filter(e -> e.getArea().getName().equals(name))
                .collect(Collectors.toList());
            if (equals.size() == 1) {
                return equals.get(0);
            }

            // 搜到多个
            List<Area> blurry = collect.stream().map(AreaNode::getArea).collect(Collectors.toList());
            throw new AreaFormatException("找到多个地区 %s %s", name, blurry);
        } else if (collect.size() == 1) {
            return collect.get(0);
        } else {
            // No node at this level matches, so each child set is searched recursively, and each
            // branch contributes at most one hit.
            logger.debug("深度搜索 : {} <=== 搜索范围: {}", name, scope.stream().map(AreaNode::getName).collect(Collectors.joining(", ")));
            List<AreaNode<Area>> finds = scope.stream().map(node -> search(name, node.getChildren()))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
            if (finds.isEmpty()) {
                return null;
            } else if (finds.size() == 1) {
                return finds.get(0);
            } else {
                // 不同级别上找到多个的情况，聚合到不同级别，取级别最高的
                Map<Level, AreaNode<Area>> map = finds.stream()
                    .collect(Collectors.toMap(e -> e.getArea().getLevel(),
                        Function.identity(),
                        (a, b) -> {
                            // Two hits at the same level cannot be ranked, so the merge function
                            // rejects them.
                            throw new AreaFormatException("相同等级下存在一样名称的地区: %s, 歧义的地区: %s, %s",
                                name, a, b);
                        }));
                // Prefers the highest level: a province hit beats a city hit, which beats a county
                // hit, and hits at any other level yield null.
                for (Level temp : Arrays.asList(Level.PROVINCE, Level.CITY, Level.COUNTY)) {
                    if (map.containsKey(temp)) {
                        return map.get(temp);
                    }
                }
                return null;
            }
        }
    }

    private void schedule() {
        // Reschedules in finally so a failed load does not stop later reloads; the previous
        // areaSet stays in place and the failure is logged.
        executor.schedule(() -> {
            try {
                doLoad();
            } catch (RuntimeException e) {
                logger.error("重新加载地区出错", e);
            } finally {
                schedule();
            }
        }, delay, TimeUnit.MINUTES);
    }

    /**
     * Builds the new set outside the lock so a slow loader does not hold it. The lock keeps the
     * swap and the dictionary update together, so two loads cannot interleave them.
     */
    private void doLoad() {
        AreaSet<Area> areaSet = AreaSet.of(loader.load());
        synchronized (this) {
            this.areaSet = areaSet;
            Set<String> words = this.areaSet.stream().flatMap(e -> Stream.concat(e.getAlias().stream(), Stream.of(e.getName()))).collect(Collectors.toSet());
            DictionaryHelper.addWords(words);
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    public int getDelay() {
        return delay;
    }

    public int getMax() {
        return max;
    }

    public AreaLoader getLoader() {
        return loader;
    }

    public AreaSet<Area> getAreaSet() {
        return areaSet;
    }
}
