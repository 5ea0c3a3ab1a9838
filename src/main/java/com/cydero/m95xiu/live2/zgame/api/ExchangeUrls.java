/*
 * Holds server path constants for the exchange endpoints of the in-room games: list and exchange
 * paths for the guessing and fruit-machine games, a list path for star wars, and exchange paths
 * for the pumpkin and hide-and-seek games.
 */
package com.cydero.m95xiu.live2.zgame.api;

public class ExchangeUrls {
    // 竞猜兑换列表接口
    public static final String guessExchangeListPath = "/recreation/guess_exchange_list.php";
    // 竞猜兑换接口
    public static final String guessExchangePath = "/recreation/guess_exchange.php";
    // 水果机兑换列表接口
    public static final String fruitExchangeListPath = "/app/fruit/fruit_exchange_list.php";
    // 水果机兑换接口
    public static final String fruitExchangePath = "/app/fruit/fruit_exchange.php";

    // 星球大战兑换列表接口
    public static final String starwarsExchangeListPath = "/app/starwars/starwars_exchange_list.php";

    // 南瓜游戏兑换接口
    public static final String pumpkinExchangePath = "/recreation/pumpkin_exchange.php";

    //捉迷藏
    public static final String hideAndSeekExchangePath = "/recreation/hideandseek_exchange.php";
}
