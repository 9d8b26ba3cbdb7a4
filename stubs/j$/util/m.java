package j$.util;

// int statistics
public class m extends java.util.IntSummaryStatistics {}
