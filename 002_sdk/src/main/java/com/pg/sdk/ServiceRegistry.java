package com.pg.sdk;

import com.github.kevinsawicki.http.HttpRequest;

/**
 * Never returns, so run it on its own thread.
 */
public class ServiceRegistry implements Runnable {

  private String gatewayUrl;
  private String name;
  private String protocal;
  private String host;
  private String port;

  public ServiceRegistry(String gatewayUrl, String name, String protocal, String host, String port) {
    this.gatewayUrl = gatewayUrl;
    this.name = name;
    this.protocal = protocal;
    this.host = host;
    this.port = port;
  }

  @Override
  public void run() {
    while (true) {
      // The true flag URL-encodes the key-value pairs appended as query parameters.
      try {
        HttpRequest.get(gatewayUrl, true, "name", name, "protocal", protocal, "host", host, "port", port).code();
      } catch (HttpRequest.HttpRequestException e) {
        // the gateway is not reachable now: try again on the next round
      }
      try {
        // Repeats every two seconds.
        Thread.sleep(2000);
      } catch (Exception e) {
        // keep registering even when the sleep is interrupted
      }
    }
  }
}
