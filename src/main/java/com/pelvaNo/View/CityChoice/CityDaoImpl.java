/*
 * Loads the whole region file into memory once, in the constructor, and answers every query by
 * scanning those rows for a given parent code. queryProvince and queryDistrict both build on
 * queryCity. Provinces are the rows under parent 0, and districts are the names of the rows under
 * a city's code.
 */
package com.pelvaNo.View.CityChoice;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the region list shipped in assets/region.txt: one place a line, "code,parent code,name";
 * provinces have parent code 0.
 */
public class CityDaoImpl implements CityDao {
    /**
     * Each entry is one trimmed line split on commas: [0] is the code, [1] the parent code and [2]
     * the name.
     */
    private final List<String[]> rows = new ArrayList<>();

    public CityDaoImpl(Context context) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("region.txt"), "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped so they never become a row without a parent code.
                if (line.trim().length() > 0) {
                    rows.add(line.trim().split(","));
                }
            }
            reader.close();
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so construction fails instead
            // of leaving an empty list.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<City> queryCity(int Pcode) {
        List<City> list = new ArrayList<>();
        for (String[] row : rows) {
            // Codes are parsed again on every query; for example, the row "12,3,A" with Pcode 3
            // gives City("A", 12).
            if (Integer.parseInt(row[1]) == Pcode) {
                list.add(new City(row[2], Integer.parseInt(row[0])));
            }
        }
        return list;
    }

    @Override
    public List<Province> queryProvince() {
        List<Province> list = new ArrayList<>();
        // Each province reuses the City from queryCity, so Province.sCode is the row's own code,
        // which is in turn the parent code of its cities.
        for (City city : queryCity(0)) {
            list.add(new Province(city.getCityName(), city.getsCode()));
        }
        return list;
    }

    @Override
    public List<String> queryDistrict(int pCode) {
        List<String> list = new ArrayList<>();
        for (City city : queryCity(pCode)) {
            list.add(city.getCityName());
        }
        return list;
    }
}
