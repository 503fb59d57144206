/*
 * Pins LotteryUtil's lookups by draw code: the display name, the ball type, the schedule text, and
 * the LongHu and GuanYaHe labels and data. Unknown codes fall back to empty text or to fixed type
 * constants.
 */
package com.velletor.hxadf.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class LotteryUtilTest {

    @Test
    public void describesAPk10Draw() {
        assertEquals("北京PK10", LotteryUtil.getNameByCode("bjpk10"));
        assertEquals(LotteryUtil.FANG_KUAI, LotteryUtil.getQiuType("bjpk10"));
        assertEquals("每5分钟一期，全天179期", LotteryUtil.getQI("bjpk10", 179));
        assertEquals("1-5龙虎", LotteryUtil.getLongHuName("bjpk10"));
        assertEquals("冠 亚 和", LotteryUtil.getGuanYaHeName("bjpk10"));
        // For bjpk10, 1 maps to 龙 and 0 maps to 虎, joined by single spaces with no trailing space.
        assertEquals("龙 虎 龙 龙 虎", LotteryUtil.getLongHuData("bjpk10", Arrays.asList(1, 0, 1, 1, 0)));
        // The first entry is printed as it is, then the words for the other two entries: 1, 1
        // gives 单 大 here, and 0, 0 gives 双 小 in rulesDifferByKind.
        assertEquals("11 单 大", LotteryUtil.getGuanYaHeData(Arrays.asList(11, 1, 1)));
    }

    @Test
    public void rulesDifferByKind() {
        assertEquals(LotteryUtil.ALL_RED, LotteryUtil.getQiuType("cqssc"));
        assertEquals("1号龙虎", LotteryUtil.getLongHuName("cqssc"));
        assertEquals("总和", LotteryUtil.getGuanYaHeName("cqssc"));
        assertEquals("10:00-22:00，十分钟一期，全天59期", LotteryUtil.getQI("cqssc", 59));

        assertEquals(LotteryUtil.SEZI, LotteryUtil.getQiuType("jsk3"));
        assertEquals("鱼 虾 蟹", LotteryUtil.getLongHuName("jsk3"));
        // For jsk3, each number becomes a name followed by a space, so unlike bjpk10 the text ends
        // with a trailing space.
        assertEquals("鱼 金钱 鸡 ", LotteryUtil.getLongHuData("jsk3", Arrays.asList(1, 4, 6)));

        assertEquals(LotteryUtil.ONEBLUE, LotteryUtil.getQiuType("xylhc"));
        assertEquals("", LotteryUtil.getLongHuName("xylhc"));
        assertEquals("", LotteryUtil.getLongHuData("xylhc", Arrays.asList(1, 0)));
        assertEquals("每天一期 每晚 9:15开奖", LotteryUtil.getQI("fc3d", 1));
        assertEquals("6 双 小", LotteryUtil.getGuanYaHeData(Arrays.asList(6, 0, 0)));
    }

    @Test
    public void unknownCode() {
        assertEquals("", LotteryUtil.getNameByCode("nope"));
        assertEquals(LotteryUtil.ALL_RED, LotteryUtil.getQiuType("nope"));
        assertEquals("", LotteryUtil.getQI("nope", 10));
        // The type lookups fall back to ALL_RED and GUANYAHE_15LONGHU rather than returning null.
        assertEquals(LotteryUtil.GUANYAHE_15LONGHU, LotteryUtil.getLongHuType("nope"));
    }
}
