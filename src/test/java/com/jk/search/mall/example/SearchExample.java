package com.jk.search.mall.example;

import com.jk.search.mall.api.customersearch.api.CustomerSearchApi;
import com.jk.search.mall.api.customersearch.request.EsSearchGoodsQueryReq;

import java.util.Arrays;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example caller: a service that enables the library's Feign clients, points the service name at
 * the search service (by default the stand-in on http://localhost:8080), searches the keyword
 * given as argument and prints what comes back.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.jk.search.mall.api")
public class SearchExample {

    /**
     * No web server, so the caller takes no port. The simple discovery client maps the Feign
     * service name to uri, so no registry is needed.
     */
    public static ConfigurableApplicationContext start(String uri, String... args) {
        return new SpringApplicationBuilder(SearchExample.class).web(WebApplicationType.NONE)
                .properties("spring.cloud.discovery.client.simple.instances.ddjk-service-bigdata-searchkeeper[0].uri=" + uri)
                .run(args);
    }

    public static void main(String[] args) {
        EsSearchGoodsQueryReq req = new EsSearchGoodsQueryReq();
        // Arguments starting with "--" are Spring properties passed on to run; the first other
        // argument is the keyword, else 感冒.
        req.setKeyword(Arrays.stream(args).filter(arg -> !arg.startsWith("--")).findFirst().orElse("感冒"));
        // Try-with-resources closes the context once the reply is printed.
        try (ConfigurableApplicationContext context = start("http://localhost:8080", args)) {
            System.out.println(context.getBean(CustomerSearchApi.class).keywordSearch(1L, null, null, req).getData());
        }
    }
}
