/*
 * Holds the counts and flags returned for an article. All four fields are primitive ints, so unset
 * values read 0; the explicit 0 on commentCount matches that default.
 */
package com.pelrorix.knowledgeservice.model;

public class GetArticalRelatedCountRspData {
	private int commentCount = 0;
	private int toPraiseCount;
	/**
	 * toPraiseFlag and favoritesFlag are ints, not booleans; the code gives no meaning to their
	 * values.
	 */
	private int toPraiseFlag;
	private int favoritesFlag;

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getToPraiseCount() {
		return toPraiseCount;
	}

	public void setToPraiseCount(int toPraiseCount) {
		this.toPraiseCount = toPraiseCount;
	}

	public int getToPraiseFlag() {
		return toPraiseFlag;
	}

	public void setToPraiseFlag(int toPraiseFlag) {
		this.toPraiseFlag = toPraiseFlag;
	}

	public int getFavoritesFlag() {
		return favoritesFlag;
	}

	public void setFavoritesFlag(int favoritesFlag) {
		this.favoritesFlag = favoritesFlag;
	}

}
