/*
 * Starts a Spring Boot application configured from environment variables with defaults, then runs
 * a ServiceRegistry thread given the gateway URL and this service's name, protocol, host and port.
 */
package com.example.demo;

import com.pg.sdk.ServiceRegistry;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

	public static class Config{
		public static String gatewayProtocal = getEnvOrDefault("GATEWAY_PROTOCOL","http");
		public static String gatewayHost = getEnvOrDefault("GATEWAY_HOST","127.0.0.1");
		public static String gatewayPort = getEnvOrDefault("GATEWAY_PORT","8880");
		public static String gatewayUrl = gatewayProtocal + "://" + gatewayHost + ":" + gatewayPort;
		public static String name = getEnvOrDefault("NAME","iparking_java");
		public static String protocal = getEnvOrDefault("PROTOCAL","http");
		public static String host = getEnvOrDefault("HOST","iparking-java");
		public static String port = getEnvOrDefault("PORT","21002");
		public static String enKey = getEnvOrDefault("enKey","aaaa");

		/**
		 * Only an unset (null) variable falls back, and each fallback is printed.
		 */
		private static String getEnvOrDefault(String key,String defaultValue){
			String value = System.getenv(key);
			if(value == null){
				value = defaultValue;
				System.out.println("value:" + value);
			}
			return value;
		}
	}
	public static void main(String[] args) {
		// Set before run so Spring uses it; a non-numeric PORT throws here, before startup.
		System.getProperties().put("server.port", Integer.parseInt(Config.port));
		SpringApplication.run(Application.class, args);
		new Thread(new ServiceRegistry(Config.gatewayUrl,Config.name,Config.protocal,Config.host,Config.port)).start();
	}
}
