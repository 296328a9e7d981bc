create table s(id varchar(36) primary key);
create table l(id bigint primary key);
