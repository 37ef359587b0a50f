package com.miverio.pawpawcar.bean;

public class HotSearchBean {

}
