package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Groups game lists under the short keys sc, bs, bk and vb, each with a matching int count field.
 */
public class JSGameListResponse extends JSBased
{
	/**
	 * List fields stay null when the key is absent, so callers must null-check before iterating.
	 */
	protected List<JSGame> sc;
	protected List<JSGame> bs;
	protected List<JSGame> bk;
	protected List<JSGame> vb;
	
	/**
	 * The counts are ints, so a missing key reads as 0 rather than null; nothing here ties
	 * allgames to the sum of the other counts or to the list sizes.
	 */
	protected int allgames;
	protected int scgames;
	protected int bsgames;
	protected int bkgames;
	protected int vbgames;
	
	public List<JSGame> getSc() {
		return sc;
	}
	public void setSc(List<JSGame> sc) {
		this.sc = sc;
	}
	public List<JSGame> getBs() {
		return bs;
	}
	public void setBs(List<JSGame> bs) {
		this.bs = bs;
	}
	
	
	/**
	 * @return the bk
	 */
	public List<JSGame> getBk() {
		return bk;
	}
	/**
	 * @param bk the bk to set
	 */
	public void setBk(List<JSGame> bk) {
		this.bk = bk;
	}
	/**
	 * @return the vb
	 */
	public List<JSGame> getVb() {
		return vb;
	}
	/**
	 * @param vb the vb to set
	 */
	public void setVb(List<JSGame> vb) {
		this.vb = vb;
	}
	/**
	 * @return the allgames
	 */
	public int getAllgames() {
		return allgames;
	}
	/**
	 * @param allgames the allgames to set
	 */
	public void setAllgames(int allgames) {
		this.allgames = allgames;
	}
	/**
	 * @return the scgames
	 */
	public int getScgames() {
		return scgames;
	}
	/**
	 * @param scgames the scgames to set
	 */
	public void setScgames(int scgames) {
		this.scgames = scgames;
	}
	/**
	 * @return the bsgames
	 */
	public int getBsgames() {
		return bsgames;
	}
	/**
	 * @param bsgames the bsgames to set
	 */
	public void setBsgames(int bsgames) {
		this.bsgames = bsgames;
	}
	/**
	 * @return the bkgames
	 */
	public int getBkgames() {
		return bkgames;
	}
	/**
	 * @param bkgames the bkgames to set
	 */
	public void setBkgames(int bkgames) {
		this.bkgames = bkgames;
	}
	/**
	 * @return the vbgames
	 */
	public int getVbgames() {
		return vbgames;
	}
	/**
	 * @param vbgames the vbgames to set
	 */
	public void setVbgames(int vbgames) {
		this.vbgames = vbgames;
	}

}
