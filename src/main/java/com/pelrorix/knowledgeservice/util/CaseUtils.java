/*
 * Helpers that turn journal items into a comma-joined id string and map payment-channel codes to
 * display labels.
 */
package com.pelrorix.knowledgeservice.util;

import com.pelrorix.knowledgeservice.model.JournalItemData;

import java.util.Iterator;
import java.util.List;

public class CaseUtils {
	public static String getChioceJournalList(List<JournalItemData> journalList) {
		Iterator<JournalItemData> it = journalList.iterator();
		String retStr = "";
		while (it.hasNext()) {
			JournalItemData data = it.next();
			retStr += data.getId() + ",";
		}
		// Drops the trailing comma, so the list must hold at least one item; e.g. ids 3 and 7 give
		// "3,7".
		retStr = retStr.substring(0, retStr.length() - 1);
		return retStr;
	}

	public static String getPayChannel(int channel) {
		String str = "";
		if (channel == 1) {
			str = "微信支付";
		} else if (channel == 2) {
			str = "支付宝支付";
		} else if (channel == 3) {
			str = "Apple Pay";
		}
		return str;
	}

}
