package com.pelrorix.knowledgeservice.activity;

/**
 * UserTitleActivity sets its layout, is bound by ButterKnife and fills itself in onCreate; this
 * class only gives its callers the name they start.
 */
public final class UserTitleActivity_ extends UserTitleActivity {

}
