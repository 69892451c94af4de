/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package com.pelrorix.knowledgeservice.activity;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateNameActivity extends AppCompatActivity {
}
