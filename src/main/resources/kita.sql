CREATE DATABASE kita;
USE kita;
CREATE TABLE rassentabelle (rasse VARCHAR(100) NOT NULL);
