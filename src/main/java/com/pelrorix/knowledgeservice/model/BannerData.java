/*
 * Wraps one list of BannerDetailData that starts empty, so getAdList returns null only after
 * setAdList stores null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class BannerData {
	private List<BannerDetailData> adList = new ArrayList<BannerDetailData>();

	public List<BannerDetailData> getAdList() {
		return adList;
	}

	public void setAdList(List<BannerDetailData> adList) {
		this.adList = adList;
	}

}
