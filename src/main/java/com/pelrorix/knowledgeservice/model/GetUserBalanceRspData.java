/*
 * Holds a single balance for a response as a String, so nothing here parses, rounds or checks it.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * User's account balance, as text.
 */
public class GetUserBalanceRspData {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
