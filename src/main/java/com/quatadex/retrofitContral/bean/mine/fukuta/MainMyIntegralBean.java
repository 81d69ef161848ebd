/*
 * Groups two nested records: my_integral, with a total and today's integral, and company, with a
 * total and today's people count. The nested classes are static holders whose int fields read 0
 * until set. The outer references stay null until their setters run, so a caller must null-check
 * getMy_integral and getCompany before reading any count from them.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

public class MainMyIntegralBean {

    private MyIntegralBean my_integral;
    private CompanyBean company;

    public MyIntegralBean getMy_integral() {
        return my_integral;
    }

    public void setMy_integral(MyIntegralBean my_integral) {
        this.my_integral = my_integral;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    /**
     * Static, so an instance can be created on its own without an outer MainMyIntegralBean.
     */
    public static class MyIntegralBean {

        private int integral;
        private int today_integral;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getToday_integral() {
            return today_integral;
        }

        public void setToday_integral(int today_integral) {
            this.today_integral = today_integral;
        }
    }

    /**
     * Same shape as MyIntegralBean, with people counts in place of integral counts.
     */
    public static class CompanyBean {

        private int people;
        private int today_people;

        public int getPeople() {
            return people;
        }

        public void setPeople(int people) {
            this.people = people;
        }

        public int getToday_people() {
            return today_people;
        }

        public void setToday_people(int today_people) {
            this.today_people = today_people;
        }
    }
}
