create table fills (fill_id integer primary key, created text, price real, distance real, amount real);
