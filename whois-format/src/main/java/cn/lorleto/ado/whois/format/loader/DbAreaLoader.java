/*
 * Reads areas from a table whose table and column names come from
 * AreaFormatProperties.DatabaseProvider, and can seed that table from the bundled CSV first.
 * Seeding runs inside the constructor, so it always finishes before any load, which only selects
 * what the table holds. The names are spliced into the SQL text with String.format, so they must
 * be plain identifiers for the target database. The seeding statement uses backtick quoting and an
 * on-duplicate-key clause, which are MySQL syntax.
 */
package cn.lorleto.ado.whois.format.loader;

import cn.lorleto.ado.whois.format.Area;
import cn.lorleto.ado.whois.format.AreaLoader;
import cn.lorleto.ado.whois.format.configuration.AreaFormatProperties;
import cn.lorleto.ado.whois.format.support.CSVAreaParse;
import cn.lorleto.ado.whois.format.support.DefaultArea;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.sql.DataSource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 从数据库中加载区域
 */
@SuppressWarnings("SqlResolve")
public class DbAreaLoader implements AreaLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(DbAreaLoader.class);
    /**
     * Built over the same DataSource that is kept in the next field, and every query goes through
     * it.
     */
    private final JdbcTemplate jdbcTemplate;
    private final DataSource dataSource;
    private final AreaFormatProperties.DatabaseProvider databaseProvider;

    @SuppressWarnings("ConstantConditions")
    public DbAreaLoader(@NotNull DataSource dataSource, @NotNull AreaFormatProperties.DatabaseProvider databaseProvider) {
        this.dataSource = Objects.requireNonNull(dataSource);
        this.jdbcTemplate = new JdbcTemplate(dataSource);
        this.databaseProvider = Objects.requireNonNull(databaseProvider);
        // Seeding is synchronous, so a failed read or insert makes construction itself fail.
        if (databaseProvider.isInit()) {
            initDatabase();
        }
    }

    @Override
    public Set<Area> load() {
        // Rows come back ordered by code, and the alias column holds names separated by '|'.
        String sql = String.format("select %s, %s, %s, %s from %s order by %s",
                databaseProvider.getCodeColumn(),
                databaseProvider.getNameColumn(),
                databaseProvider.getAliasColumn(),
                databaseProvider.getParentCodeColumn(),
                databaseProvider.getTable(),
                databaseProvider.getCodeColumn());
        LOGGER.info("load data base sql : {}", sql);
        // Each row becomes a DefaultArea, which derives its level from the code. A NULL parent
        // column reads as 0 through getLong. A NULL alias column makes split return null, which
        // DefaultArea stores as a null alias set.
        List<Area> list = jdbcTemplate.query(sql, (rs, rowNum) -> new DefaultArea(rs.getLong(databaseProvider.getCodeColumn()),
                rs.getString(databaseProvider.getNameColumn()),
                rs.getLong(databaseProvider.getParentCodeColumn()),
                StringUtils.split(rs.getString(databaseProvider.getAliasColumn()), "|")));
        // LinkedHashSet keeps the query's code order, and DefaultArea equality, which compares
        // codes only, merges rows that share a code.
        return new LinkedHashSet<>(list);
    }

    /**
     * 从文件中读取数据到数据库
     */
    private void initDatabase() {
        final long time = System.currentTimeMillis();
        // An upsert keyed on the table's unique key: an existing code gets its name, alias and
        // parent code overwritten, so seeding can run again without duplicate-key errors.
        String insertSql = String.format("insert into %s (`%s`, `%s`, `%s`, `%s`)" +
                        "values(?, ?, ?, ?) on duplicate key update " +
                        "`%s`=values(`%s`), `%s`=values(`%s`), `%s`=values(`%s`)",
                databaseProvider.getTable(),
                databaseProvider.getCodeColumn(),
                databaseProvider.getNameColumn(),
                databaseProvider.getAliasColumn(),
                databaseProvider.getParentCodeColumn(),
                databaseProvider.getNameColumn(), databaseProvider.getNameColumn(),
                databaseProvider.getAliasColumn(), databaseProvider.getAliasColumn(),
                databaseProvider.getParentCodeColumn(), databaseProvider.getParentCodeColumn()
        );
        List<Object[]> batchArgs = new ArrayList<>();
        for (Area area : new CSVAreaParse().parse()) {
            // The alias set is joined back into the '|'-separated form that load splits again, and
            // the values follow the order of the insert placeholders.
            batchArgs.add(new Object[]{
                    area.getCode(),
                    area.getName(),
                    StringUtils.join(area.getAlias(), "|"),
                    area.getParentCode()
            });
        }
        // Every CSV row goes into a single batch call.
        this.jdbcTemplate.batchUpdate(insertSql, batchArgs);
        LOGGER.debug("初始化数据库耗时: {}ms", System.currentTimeMillis() - time);
    }
}
