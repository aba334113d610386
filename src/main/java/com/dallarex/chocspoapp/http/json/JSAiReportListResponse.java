/*
 * Holds a report-list response as four JSAiReport lists, each with a matching int count: bs with
 * bsgames, bk with bkgames, vb with vbgames and sc with scgames. It also has an overall allgames
 * count and three date strings. Every accessor reads or writes its field directly, with no copying
 * or checks.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSAiReportListResponse extends JSBased {

	/**
	 * Lists stay null and counts stay 0 until set; nothing here keeps a count equal to its list's
	 * size.
	 */
	protected List<JSAiReport> bs;
	protected List<JSAiReport> bk;
	protected List<JSAiReport> vb;
	protected List<JSAiReport> sc;
	/**
	 * Dates are kept as raw strings and never parsed here, so their format is whatever the setter
	 * was given.
	 */
	protected String startdate;
	protected String latestdate;
	protected int allgames;
	protected int scgames;
	protected int bsgames;
	protected int bkgames;
	protected int vbgames;
	protected String lastdate;

	public List<JSAiReport> getBs() {
		return bs;
	}

	public void setBs(List<JSAiReport> bs) {
		this.bs = bs;
	}

	public List<JSAiReport> getBk() {
		return bk;
	}

	public void setBk(List<JSAiReport> bk) {
		this.bk = bk;
	}

	public List<JSAiReport> getVb() {
		return vb;
	}

	public void setVb(List<JSAiReport> vb) {
		this.vb = vb;
	}

	public List<JSAiReport> getSc() {
		return sc;
	}

	public void setSc(List<JSAiReport> sc) {
		this.sc = sc;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getLatestdate() {
		return latestdate;
	}

	public void setLatestdate(String latestdate) {
		this.latestdate = latestdate;
	}

	public int getAllgames() {
		return allgames;
	}

	public void setAllgames(int allgames) {
		this.allgames = allgames;
	}

	public int getScgames() {
		return scgames;
	}

	public void setScgames(int scgames) {
		this.scgames = scgames;
	}

	public int getBsgames() {
		return bsgames;
	}

	public void setBsgames(int bsgames) {
		this.bsgames = bsgames;
	}

	public int getBkgames() {
		return bkgames;
	}

	public void setBkgames(int bkgames) {
		this.bkgames = bkgames;
	}

	public int getVbgames() {
		return vbgames;
	}

	public void setVbgames(int vbgames) {
		this.vbgames = vbgames;
	}

	public String getLastdate() {
		return lastdate;
	}

	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}
}
