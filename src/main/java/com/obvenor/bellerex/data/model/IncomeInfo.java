/*
 * Gson data holder for one article's income: the article itself, an Income with count and coin
 * totals, and the paying users as User.Simplify. All fields are read under their own names.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

/**
 * One article's income from unlocks or rewards, with the users who paid.
 */
public class IncomeInfo {

    public Article article;
    public Income income;
    public List<User.Simplify> users;

    public Article getArticle() {
        return article;
    }

    public Income getIncome() {
        return income;
    }

    public List<User.Simplify> getUsers() {
        return users;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setIncome(Income income) {
        this.income = income;
    }

    public void setUsers(List<User.Simplify> users) {
        this.users = users;
    }

    /**
     * count and coin are plain ints from the server and read 0 when absent. Nothing here checks
     * them against the size of users.
     */
    public static class Income {

        public int count;
        public int coin;

        public int getCoin() {
            return coin;
        }

        public int getCount() {
            return count;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
