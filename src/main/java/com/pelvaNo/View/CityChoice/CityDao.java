package com.pelvaNo.View.CityChoice;

import java.util.List;

/**
 * MVC模式的model层
 */
public interface CityDao {

    /**
     * 根据传入的 父编号查询其 地名列表(如果传入的是省的code，返回的是全部的市；
     * 如果传入的是市的code，返回的是全部的区)
     *
     * @param Pcode 父编号
     */
    List<City> queryCity(int Pcode);

    /**
     * 获取全部的省列表
     */
    List<Province> queryProvince();

    /**
     * 选择区
     *
     * @param pCode 父编号
     */
    List<String> queryDistrict(int pCode);
}
