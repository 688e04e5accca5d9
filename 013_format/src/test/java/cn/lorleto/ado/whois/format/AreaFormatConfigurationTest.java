package cn.lorleto.ado.whois.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lorleto.ado.whois.format.loader.CSVAreaLoader;
import cn.lorleto.ado.whois.format.loader.DbAreaLoader;
import cn.lorleto.ado.whois.format.support.CacheAreaFormatter;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The auto-configured areaFormatter of a service: over the CSV data, or over MariaDB (its
 * connection from AREA_DB_URL, AREA_DB_USER and AREA_DB_PASSWORD, this machine by default).
 */
class AreaFormatConfigurationTest {

    @EnableAutoConfiguration
    static class Service {
    }

    static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE).run(args);
    }

    static void assertResolves(ConfigurableApplicationContext service) {
        AreaFormatter formatter = service.getBean("areaFormatter", AreaFormatter.class);
        assertTrue(formatter instanceof CacheAreaFormatter);
        assertEquals("广东省 > 广州市 > 天河区", AreaFormattersTest.chain(formatter.format("广州天河区")));
    }

    @Test
    void theFormatterReadsTheCsvDataByDefault() {
        try (var service = start("--spring.autoconfigure.exclude="
                + "org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration")) {
            assertTrue(service.getBean(AreaLoader.class) instanceof CSVAreaLoader);
            assertResolves(service);
        }
    }

    @Test
    void theFormatterReadsTheTableThatItSeedsFromTheCsvData() {
        try (var service = start("--spring.datasource.url=${AREA_DB_URL:jdbc:mariadb://localhost:3306/ado}",
                "--spring.datasource.username=${AREA_DB_USER:ado}", "--spring.datasource.password=${AREA_DB_PASSWORD:ado}",
                "--spring.datasource.initialization-mode=always", "--spring.datasource.schema=classpath:area-schema.sql",
                "--app.whois.format.database-provider.table=area", "--app.whois.format.database-provider.init=true")) {
            assertTrue(service.getBean(AreaLoader.class) instanceof DbAreaLoader);
            var jdbc = new JdbcTemplate(service.getBean(javax.sql.DataSource.class));
            assertEquals(3882, jdbc.queryForObject("select count(*) from area", Integer.class));
            assertEquals("天河区", jdbc.queryForObject("select name from area where code = ?", String.class, 440106L));
            assertResolves(service);
        }
    }
}
