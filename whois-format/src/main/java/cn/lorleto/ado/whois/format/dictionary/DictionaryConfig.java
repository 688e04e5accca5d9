/*
 * Supplies the IK Analyzer configuration used to build the segmentation dictionary. The main
 * dictionary path is fixed to a classpath resource, and the smart-mode flag is a plain mutable
 * field. The quantifier, extension and stop-word dictionary settings are passed through unchanged
 * from the library's default configuration singleton.
 */
package cn.lorleto.ado.whois.format.dictionary;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import org.wltea.analyzer.cfg.Configuration;
import org.wltea.analyzer.cfg.DefaultConfig;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
@ToString@EqualsAndHashCode
public class DictionaryConfig implements Configuration {

    public static final String MAIN_DICTIONARY = "dictionary/main_dictionary.dic";
    private final Configuration defaultConfiguration = DefaultConfig.getInstance();

    /**
     * Starts false, so a fresh instance reports fine-grained mode until the generated setter
     * changes it.
     */
    boolean useSmart;

    @Override
    public boolean useSmart() {
        return useSmart;
    }

    @Override
    public String getMainDictionary() {
        return MAIN_DICTIONARY;
    }

    @Override
    public String getQuantifierDicionary() {
        return defaultConfiguration.getQuantifierDicionary();
    }

    @Override
    public List<String> getExtDictionarys() {
        return defaultConfiguration.getExtDictionarys();
    }

    @Override
    public List<String> getExtStopWordDictionarys() {
        return defaultConfiguration.getExtStopWordDictionarys();
    }

}
