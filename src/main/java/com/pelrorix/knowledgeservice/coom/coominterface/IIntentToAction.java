/*
 * Callback that hands an Intent to the implementer to act on.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

import android.content.Intent;

public interface IIntentToAction {

    void intentTo(Intent intent);
}
