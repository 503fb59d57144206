package com.velletor.hxadf.utils;

import java.util.List;

public class LotteryUtil {

    // Ball display styles returned by getQiuType
    public static final int ALL_RED = 0;
    public static final int FANG_KUAI = 1;
    public static final int SEZI = 2;
    public static final int ONEBLUE = 3;

    // Result layout types returned by getLongHuType
    public static final int GUANYAHE_15LONGHU = 0;
    public static final int ZONGHE_1LONGHU = 1;
    public static final int ZONGHE = 2;
    public static final int ZONGHE_YUXIAXIE = 3;

    public static String getNameByCode(String code) {

        String name = "";

        if (code.equals("cqssc")) {
            name = "重庆时时彩";
        }
        if (code.equals("bjpk10")) {
            name = "北京PK10";
        }

        if (code.equals("jspk10")) {
            name = "秒速赛车";
        }
        if (code.equals("jsft")) {
            name = "秒速飞艇";
        }
        if (code.equals("xyft")) {
            name = "幸运飞艇";
        }
        if (code.equals("jsssc")) {
            name = "秒速时时彩";
        }
        if (code.equals("xykl8")) {
            name = "幸运快乐8";
        }
        if (code.equals("xydd")) {
            name = "幸运蛋蛋";
        }
        if (code.equals("xylhc")) {
            name = "幸运六合彩";
        }
        if (code.equals("cqxync")) {
            name = "欢乐运输";
        }
        if (code.equals("jsk3")) {
            name = "江苏快3";
        }
        if (code.equals("tjssc")) {
            name = "天津时时彩";
        }
        if (code.equals("xjssc")) {
            name = "新疆时时彩";
        }
        if (code.equals("gd11x5")) {
            name = "广东11选5";
        }
        if (code.equals("gdkl10")) {
            name = "广东快乐十分";
        }
        if (code.equals("fc3d")) {
            name = "福彩3D";
        }
        return name;
    }

    public static int getQiuType(String code) {

        int type = ALL_RED;

        if (code.equals("bjpk10")) {
            type = FANG_KUAI;
        } else if (code.equals("xyft")) {
            type = FANG_KUAI;
        } else if (code.equals("cqssc")) {
            type = ALL_RED;
        } else if (code.equals("cqxync")) {
            type = ALL_RED;
        } else if (code.equals("gd11x5")) {
            type = ALL_RED;
        } else if (code.equals("jsk3")) {
            type = SEZI;
        } else if (code.equals("gdkl10")) {
            type = ALL_RED;
        } else if (code.equals("jspk10")) {
            type = FANG_KUAI;
        } else if (code.equals("xjssc")) {
            type = ALL_RED;
        } else if (code.equals("jsssc")) {
            type = ALL_RED;
        } else if (code.equals("tjssc")) {
            type = ALL_RED;
        } else if (code.equals("jsft")) {
            type = FANG_KUAI;
        } else if (code.equals("xykl8")) {
            type = ALL_RED;
        } else if (code.equals("fc3d")) {
            type = ALL_RED;
        } else if (code.equals("xydd")) {
            type = ALL_RED;
        } else if (code.equals("xylhc")) {
            type = ONEBLUE;
        }
        return type;
    }

    public static String getQI(String code,int total) {

        String QI="";

        if (code.equals("bjpk10")) {
            QI="每5分钟一期，全天"+total+"期";
        } else if (code.equals("xyft")) {
            QI="每5分钟一期，全天"+total+"期";
        } else if (code.equals("cqssc")) {
            QI="10:00-22:00，十分钟一期，全天"+total+"期";
        } else if (code.equals("cqxync")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("gd11x5")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("jsk3")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("gdkl10")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("jspk10")) {
            QI="每75秒一期，全天"+total+"期";
        } else if (code.equals("xjssc")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("jsssc")) {
            QI="每75秒一期，全天"+total+"期";
        } else if (code.equals("tjssc")) {
            QI="每10分钟一期，全天"+total+"期";
        } else if (code.equals("jsft")) {
            QI="每75秒一期，全天"+total+"期";
        } else if (code.equals("xykl8")) {
            QI="每5分钟一期，全天"+total+"期";
        } else if (code.equals("fc3d")) {
            QI="每天一期 每晚 9:15开奖";
        } else if (code.equals("xydd")) {
            QI="每5分钟一期，全天"+total+"期";
        } else if (code.equals("xylhc")) {
            QI="每5分钟一期，全天"+total+"期";
        }

        return QI;

    }





    public static int getLongHuType(String code) {

        int type = GUANYAHE_15LONGHU;

        if (code.equals("bjpk10")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("xyft")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("cqssc")) {
            type = ZONGHE_1LONGHU;
        } else if (code.equals("cqxync")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("gd11x5")) {
            type = ZONGHE_1LONGHU;
        } else if (code.equals("jsk3")) {
            type = ZONGHE_YUXIAXIE;
        } else if (code.equals("gdkl10")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("jspk10")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("xjssc")) {
            type = ZONGHE_1LONGHU;
        } else if (code.equals("jsssc")) {
            type = ZONGHE_1LONGHU;
        } else if (code.equals("tjssc")) {
            type = ZONGHE_1LONGHU;
        } else if (code.equals("jsft")) {
            type = GUANYAHE_15LONGHU;
        } else if (code.equals("xykl8")) {
            type = ZONGHE;
        } else if (code.equals("fc3d")) {
            type = ZONGHE;
        } else if (code.equals("xydd")) {
            type = ZONGHE;
        } else if (code.equals("xylhc")) {
            type = ZONGHE;
        }
        return type;
    }

    public static String getLongHuName(String code) {

        String name = "";
        switch (getLongHuType(code)) {
            case GUANYAHE_15LONGHU:
                name = "1-5龙虎";
                break;
            case ZONGHE_1LONGHU:
                name = "1号龙虎";
                break;
            case ZONGHE:
                name = "";
                break;

            case ZONGHE_YUXIAXIE:
                name = "鱼 虾 蟹";
                break;

        }
        return name;
    }

    public static String getGuanYaHeName(String code) {
        String name = "";
        switch (getLongHuType(code)) {
            case GUANYAHE_15LONGHU:
                name = "冠 亚 和";
                break;
            case ZONGHE_1LONGHU:
                name = "总和";
                break;
            case ZONGHE:
                name = "总和";
                break;
            case ZONGHE_YUXIAXIE:
                name = "总和";
                break;
        }

        return name;
    }

    public static String getLongHuData(String code, List<Integer> dataArr) {

        StringBuffer stringBuffer = new StringBuffer();
        switch (getLongHuType(code)) {
            case GUANYAHE_15LONGHU:
                stringBuffer.append(getLongHu(dataArr));
                break;

            case ZONGHE_1LONGHU:
                stringBuffer.append(getLongHu(dataArr));
                break;
            case ZONGHE:
                break;

            case ZONGHE_YUXIAXIE:
                stringBuffer.append(getYuXiaXie(dataArr));
                break;
        }

        return stringBuffer.toString();
    }

    public static String getGuanYaHeData(List<Integer> sumArr) {

        StringBuffer sb_guanyahe = new StringBuffer();
        sb_guanyahe.append(sumArr.get(0) + " ");
        String DanShuang;
        if (sumArr.get(1) == 1) {
            DanShuang = "单";
        } else {
            DanShuang = "双";
        }

        String s = sumArr.get(2) == 1 ? "大" : "小";
        sb_guanyahe.append(DanShuang + " ").append(s);
        return sb_guanyahe.toString();
    }

    private static String getLongHu(List<Integer> dtArr) {
        StringBuffer sb_longhu = new StringBuffer();
        for (Integer lh : dtArr) {
            if (lh == 1) {
                sb_longhu.append("龙 ");
            } else {
                sb_longhu.append("虎 ");
            }

        }
        return sb_longhu.toString().substring(0, sb_longhu.toString().length() - 1);
    }


    private static String getYuXiaXie(List<Integer> yuXiaXieArr) {
        StringBuffer sb = new StringBuffer();

        for (Integer yuxiaxie : yuXiaXieArr) {

            // 鱼1、虾2、葫芦3、金钱4、蟹5、鸡6

            switch (yuxiaxie) {
                case 1:
                    sb.append("鱼 ");
                    break;
                case 2:
                    sb.append("虾 ");
                    break;
                case 3:
                    sb.append("葫芦 ");
                    break;
                case 4:
                    sb.append("金钱 ");
                    break;
                case 5:
                    sb.append("蟹 ");
                    break;
                case 6:
                    sb.append("鸡 ");
                    break;
            }
        }

        return sb.toString();
    }

}
