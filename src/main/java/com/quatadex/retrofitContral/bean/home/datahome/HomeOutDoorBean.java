package com.quatadex.retrofitContral.bean.home.datahome;

/**
 * Reply of ?url=/home/data for the outdoor section (no caller reads a member of it).
 */
public class HomeOutDoorBean {
}
