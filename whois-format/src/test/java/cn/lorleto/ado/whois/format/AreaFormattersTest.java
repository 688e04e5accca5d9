/*
 * Checks the static AreaFormatters.format entry point. Short names and a six-digit county code
 * must resolve to the province, city and county chain. Bad input must throw AreaFormatException,
 * and its message is compared. chain joins area names with " > " and is reused by the
 * configuration test.
 */
package cn.lorleto.ado.whois.format;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.lorleto.ado.whois.format.enums.Level;
import cn.lorleto.ado.whois.format.exception.AreaFormatException;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class AreaFormattersTest {

    static String chain(AreaList areas) {
        return areas.stream().map(Area::getName).collect(Collectors.joining(" > "));
    }

    static String failure(String text) {
        return assertThrows(AreaFormatException.class, () -> AreaFormatters.format(text)).getMessage();
    }

    @Test
    void aNameOrACountyCodeGivesTheChainOfAreas() {
        AreaList areas = AreaFormatters.format("广东广州天河");
        assertEquals("广东省 > 广州市 > 天河区", chain(areas));
        assertEquals(440106L, areas.get(Level.COUNTY).getCode());
        assertEquals("广东省 > 广州市 > 天河区", chain(AreaFormatters.format("440106")));
    }

    @Test
    void textThatNamesNoOneAreaFails() {
        // Each bad input must fail with its own message: blank text, a five-digit code, an unknown
        // six-digit code, and 36 characters from a nine-character address repeated four times.
        assertThat(failure(" ")).isEqualTo("需要改格式的地区为空");
        assertThat(failure("44010")).contains("不符合邮编规则");
        assertThat(failure("999999")).isEqualTo("不能找到邮编 999999");
        assertThat(failure("广东省广州市天河区".repeat(4))).endsWith("超过30个字符");
        // 鼓楼区 is a county of both 南京市 and 徐州市
        assertThat(failure("江苏鼓楼区")).startsWith("相同等级下存在一样名称的地区: 鼓楼区");
    }
}
