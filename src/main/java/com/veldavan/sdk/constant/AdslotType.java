/*
 * Maps each ad slot kind to the string code it stands for; getValue returns that code, so BANNER
 * gives "1", CUT_SCREEN gives "11" and INFO_FLOW gives "100".
 */
package com.veldavan.sdk.constant;

/**
 * @Title: AdslotType
 * @Description: TODO(广告类型)
 */
public enum AdslotType
{
    BANNER("1"),
    CUT_SCREEN("11"),
    SPREAD_SCREEN("12"),
    INFO_FLOW("100"),
    LIST_POS("101"),
    FOCUS_MAP("102");

    private String value;

    /**
     * 创建一个新的实例 AdslotType.
     *
     * @param value
     */
    private AdslotType(String value)
    {
        this.value = value;
    }

    /**
     * 获取 value
     *
     * @return 返回 value
     */
    public String getValue()
    {
        return value;
    }

}
