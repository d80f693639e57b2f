/*
 * Serves GET /Pgtest/test1, returning the enKey environment variable as the raw response body.
 */
package com.example.demo.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/Pgtest")
public class TestController {
    @RequestMapping(value = "/test1", method = RequestMethod.GET)
    @ResponseBody
	public String index() {
        // Reads the environment directly, not Config.enKey, so the Config fallback default does
        // not apply here.
        return System.getenv("enKey");
	}
}
