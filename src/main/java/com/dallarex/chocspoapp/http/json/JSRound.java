/*
 * Holds one round's data: a round number, a game ID, a league category, check times, a vote end
 * date, per-game JSRoundInfo entries, remain infos, prize amounts and total vote counts. Every
 * accessor is a plain field read or write with no checks. Lists are stored and handed back by
 * reference, so changing a returned list changes this object's state. Reference fields start as
 * null and ToToRound starts at 0 until set.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so any list placed in these fields must, at runtime, be a serializable
 * implementation holding serializable elements, or Java serialization of a round fails.
 */
public class JSRound extends JSBased implements Serializable {
    /**
     * An unset round number reads as 0, which cannot be told apart from a round explicitly set to
     * 0.
     */
    protected int ToToRound;

    protected List<JSRemainInfo> RemainInfos;

    protected String GameID;

    public String getGameID() {
        return GameID;
    }

    public void setGameID(String gameID) {
        GameID = gameID;
    }

    public List<JSRemainInfo> getRemainInfos() {
        return RemainInfos;
    }

    public void setRemainInfos(List<JSRemainInfo> remainInfos) {
        RemainInfos = remainInfos;
    }

    public int getToToRound() {
        return ToToRound;
    }

    public void setToToRound(int toToRound) {
        ToToRound = toToRound;
    }

    protected String Category; // 리그
    protected List<String> CheckTime;
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    protected String ToToVoteEndDate; // 투표종료기간
    protected List<JSRoundInfo> Infos;
    /**
     * By that comment, index 0, 1 and 2 hold the first-, second- and third-place amounts.
     */
    protected List<Long> PrizeMoney; // 1등, 2등, 3등
    protected List<Long> TotalVoteCount; // 총 투표수

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public List<String> getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(List<String> checkTime) {
        CheckTime = checkTime;
    }

    public String getToToVoteEndDate() {
        return ToToVoteEndDate;
    }

    public void setToToVoteEndDate(String toToVoteEndDate) {
        ToToVoteEndDate = toToVoteEndDate;
    }

    public List<Long> getPrizeMoney() {
        return PrizeMoney;
    }

    public void setPrizeMoney(List<Long> prizeMoney) {
        PrizeMoney = prizeMoney;
    }

    public List<Long> getTotalVoteCount() {
        return TotalVoteCount;
    }

    public void setTotalVoteCount(List<Long> totalVoteCount) {
        TotalVoteCount = totalVoteCount;
    }

    public List<JSRoundInfo> getInfos() {
        return Infos;
    }

    public void setInfos(List<JSRoundInfo> infos) {
        Infos = infos;
    }
}
