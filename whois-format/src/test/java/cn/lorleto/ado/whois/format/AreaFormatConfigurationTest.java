/*
 * Starts non-web contexts to check which AreaLoader auto-configuration picks. It also checks that
 * the areaFormatter bean turns a name into a province, city and county chain. Without a DataSource
 * the CSV loader is used. With MariaDB settings the database loader is used, area-schema.sql runs
 * at start, and the table is seeded from the CSV data when init is true. The second test starts
 * two contexts in turn over the same table, so a row written in the first is read by the second.
 */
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
import org.springframework.jdbc.datasource.DriverManagerDataSource;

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
        // A short name without the province, 广州天河区, must still resolve to 广东省 > 广州市 > 天河区.
        assertEquals("广东省 > 广州市 > 天河区", AreaFormattersTest.chain(formatter.format("广州天河区")));
    }

    @Test
    void theFormatterReadsTheCsvDataByDefault() {
        // Excluding DataSourceAutoConfiguration leaves no DataSource, which is the case where the
        // CSV loader is expected.
        try (var service = start("--spring.autoconfigure.exclude="
                + "org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration")) {
            assertTrue(service.getBean(AreaLoader.class) instanceof CSVAreaLoader);
            assertResolves(service);
        }
    }

    static String env(String name, String otherwise) {
        // Returns the environment variable, or otherwise when it is unset.
        return System.getenv().getOrDefault(name, otherwise);
    }

    static final String URL = env("AREA_DB_URL", "jdbc:mariadb://localhost:3306/ado");
    static final String USER = env("AREA_DB_USER", "ado");
    static final String PASSWORD = env("AREA_DB_PASSWORD", "ado");

    static ConfigurableApplicationContext startOverTheTable(boolean init) {
        // init decides whether the database provider seeds the area table from the CSV data, and
        // initialization-mode=always runs area-schema.sql on each start.
        return start("--spring.datasource.url=" + URL, "--spring.datasource.username=" + USER,
                "--spring.datasource.password=" + PASSWORD,
                "--spring.datasource.initialization-mode=always", "--spring.datasource.schema=classpath:area-schema.sql",
                "--app.whois.format.database-provider.table=area", "--app.whois.format.database-provider.init=" + init);
    }

    @Test
    void theFormatterReadsTheTableThatItSeedsFromTheCsvData() {
        // Dropping the table first means the row count below comes only from this run's seeding.
        new JdbcTemplate(new DriverManagerDataSource(URL, USER, PASSWORD)).execute("drop table if exists area");
        try (var service = startOverTheTable(true)) {
            assertTrue(service.getBean(AreaLoader.class) instanceof DbAreaLoader);
            var jdbc = new JdbcTemplate(service.getBean(javax.sql.DataSource.class));
            // The seeded row count is checked exactly, so any change to the CSV data changes this
            // expected number.
            assertEquals(3882, jdbc.queryForObject("select count(*) from area", Integer.class));
            assertEquals("天河区", jdbc.queryForObject("select name from area where code = ?", String.class, 440106L));
            assertResolves(service);
            // a county added by hand, without an alias
            jdbc.update("insert into area (code, name, parent_code) values (?, ?, ?)", 330199L, "测试新区", 330100L);
        }
        // The second context starts with init false, so the hand-added county stays in the table.
        // Its row has only code, name and parent code, yet both its name and its code 330199 must
        // resolve.
        try (var service = startOverTheTable(false)) {
            AreaFormatter formatter = service.getBean("areaFormatter", AreaFormatter.class);
            assertEquals("浙江省 > 杭州市 > 测试新区", AreaFormattersTest.chain(formatter.format("浙江杭州测试新区")));
            assertEquals("浙江省 > 杭州市 > 测试新区", AreaFormattersTest.chain(formatter.format("330199")));
        }
    }
}
