/*
 * Declares a class with one private static method that prints a fixed greeting.
 */
package com.example.demo.TestShare;

public class TestPull{
	private static void print(){
		System.out.println("Hellow World");
	}
}
