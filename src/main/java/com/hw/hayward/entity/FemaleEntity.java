package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FemaleEntity {
    @Id(autoincrement = true)
    private Long id;
    private int femaleLength;
    private int femaleIntervalLength;
    private String femaleDate;
    private String FemaleYearMonth;
    @Generated(hash = 1069669500)
    public FemaleEntity(Long id, int femaleLength, int femaleIntervalLength,
            String femaleDate, String FemaleYearMonth) {
        this.id = id;
        this.femaleLength = femaleLength;
        this.femaleIntervalLength = femaleIntervalLength;
        this.femaleDate = femaleDate;
        this.FemaleYearMonth = FemaleYearMonth;
    }
    @Generated(hash = 1249032415)
    public FemaleEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getFemaleLength() {
        return this.femaleLength;
    }
    public void setFemaleLength(int femaleLength) {
        this.femaleLength = femaleLength;
    }
    public String getFemaleDate() {
        return this.femaleDate;
    }
    public void setFemaleDate(String femaleDate) {
        this.femaleDate = femaleDate;
    }

    public int getFemaleIntervalLength() {
        return femaleIntervalLength;
    }

    public void setFemaleIntervalLength(int femaleIntervalLength) {
        this.femaleIntervalLength = femaleIntervalLength;
    }

    public String getFemaleYearMonth() {
        return FemaleYearMonth;
    }

    public void setFemaleYearMonth(String femaleYearMonth) {
        FemaleYearMonth = femaleYearMonth;
    }
}
