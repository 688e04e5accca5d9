/*
 * Wraps the IK Analyzer dictionary and segmenter. A static initialiser builds the global
 * dictionary from DictionaryConfig when the class is first loaded. addWords then extends that
 * dictionary at runtime, and lexeme splits text into word strings against it. Because setup runs
 * in the static block, a failure there surfaces as an error on the first use of the class.
 */
package cn.lorleto.ado.whois.format.dictionary;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.wltea.analyzer.core.IKSegmenter;
import org.wltea.analyzer.core.Lexeme;
import org.wltea.analyzer.dic.Dictionary;

@Slf4j@Data
public class DictionaryHelper {
    private static final Dictionary dictionary;
    static {
        try {
            log.info("字典配置: {}", DictionaryConfig.MAIN_DICTIONARY);
            // Dictionary.initial sets up the library-wide singleton that addWords later fetches
            // through getSingleton.
            dictionary = Dictionary.initial(new DictionaryConfig());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void addWords(Collection<String> wordList){
        // Each alternative is anchored at the end, so only a trailing suffix is stripped: "杭州市"
        // also yields "杭州", since "州" is not at the end.
        String suffix = "市$|省$|县$|区$|州$|特别行政区$";
        // Each trimmed name contributes itself and its suffix-stripped form, and the set merges
        // duplicates. One-character results are dropped, so "广州" keeps only "广州" because stripping
        // leaves "广".
        Set<String> collect = wordList.stream()
                .filter(StringUtils::isNotBlank)
                .map(StringUtils::trim)
                .flatMap(name -> Stream.of(name, name.replaceAll(suffix, ""))) // 去除后缀词
                .filter(e -> e.length() > 1) // 去除单字
                .collect(Collectors.toSet());
        Dictionary singleton = Dictionary.getSingleton();
        singleton.addWords(collect);
        log.debug("加入字典词 {} => {}", wordList.size(), collect.size());
    }

    /**
     * Reads lexemes until the segmenter returns null and keeps them in output order. useSmart
     * chooses smart or finest-grained splitting for this call only.
     */
    public static List<String> lexeme(String text, boolean useSmart) {
        try {
            List<String> list = new ArrayList<>();
            IKSegmenter segmenter = new IKSegmenter(new StringReader(text), useSmart);
            Lexeme lexeme;
            while ((lexeme = segmenter.next()) != null) {
                list.add(lexeme.getLexemeText());
            }
            return list;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
