-- The table that DbAreaLoader reads and seeds, with the default column names of
-- app.whois.format.database-provider; set its table to area.
create table if not exists area (
    code        bigint       not null primary key,
    name        varchar(64)  not null,
    alias       varchar(255) not null default '',
    parent_code bigint       not null
) default charset = utf8mb4;
