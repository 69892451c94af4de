package com.pelrorix.knowledgeservice.account.activity;

/**
 * AccountNewActivity sets its layout through data binding and builds itself in onCreate, so
 * nothing is left to bind here.
 */
public final class AccountNewActivity_ extends AccountNewActivity {
}
