/*
 * Registers the unit-test launcher beans and a request interceptor, but only when the active
 * Spring profile appears in site.devontester.enabled.profile. Several conditions use a two-step
 * lookup: site.*.property gives the name of another key, that key's value is read (true if unset),
 * and the result is compared with site.*.property.value. For example, if the named key is unset it
 * reads as true, so it matches a configured value of true. The DevOn Boot flag chooses exactly one
 * of the two launch controllers. The JPA and MyBatis flags choose which run service is built.
 */
package com.pelsatra.uta.core.launcher.springboot.config.site;

import com.pelsatra.uta.core.launcher.component.UTAApplicationContextProvider;
import com.pelsatra.uta.core.launcher.dao.UTADao;
import com.pelsatra.uta.core.launcher.springboot.component.DevOnBootLaunchController;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootLaunchController;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootLaunchService;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootRunJpaService;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootRunService;
import com.pelsatra.uta.core.transaction.interceptor.SimulationHandlerInterceptorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableWebMvc
@ConditionalOnExpression("'${site.devontester.enabled.profile}'.contains('${spring.profiles.active:}')")
public class UTABootConfiguration implements WebMvcConfigurer {

    /**
     * Built only when the DevOn Boot flag does not match its expected value. This is the exact
     * opposite of devonBootLaunchController's condition, so only one controller bean exists.
     */
    @Bean(value = "springBootLaunchController")
    @ConditionalOnExpression("#{ ${${site.devonbootent.property}:true} != ${site.devonbootent.property.value} }")
    public SpringBootLaunchController springBootLaunchController() {
        return new SpringBootLaunchController();
    }

    @Bean(value = "devonBootLaunchController")
    @ConditionalOnExpression("#{ ${${site.devonbootent.property}:true} == ${site.devonbootent.property.value} }")
    public DevOnBootLaunchController devonBootLaunchController() {
        return new DevOnBootLaunchController();
    }


    @Bean(value = "springBootLaunchService")
    public SpringBootLaunchService springBootLaunchService() {
        return new SpringBootLaunchService();
    }

    /**
     * Requires MyBatis on and JPA off. If both flags match, only springBootRunJpaService is
     * created, so JPA takes precedence. If neither matches, no run service is built.
     */
    @Bean(value = "springBootRunService")
    @ConditionalOnExpression("#{ ${${site.mybatis.property}:true} == ${site.mybatis.property.value} && ${${site.jpa.property}:true} != ${site.jpa.property.value} }")
    public SpringBootRunService springBootRunService() {
        return new SpringBootRunService();
    }

    @Bean(value = "springBootRunJpaService")
    @ConditionalOnExpression("#{ ${${site.jpa.property}:true} == ${site.jpa.property.value} }")
    public SpringBootRunJpaService springBootRunJpaService() {
        return new SpringBootRunJpaService();
    }



    @Bean(value = "utaDao")
    public UTADao utaDao() {
        return new UTADao();
    }

    @Bean
    public UTAApplicationContextProvider utaapplicationContextProvider() {
        return new UTAApplicationContextProvider();
    }

    public void addInterceptors(InterceptorRegistry registry) {
        SimulationHandlerInterceptorAdapter simulationAdapter = new SimulationHandlerInterceptorAdapter();

        simulationAdapter.setEnabled(true);
        simulationAdapter.setKeyEnable(true);
        simulationAdapter.setKey("simulationYn");
        simulationAdapter.setUrlPatternsEnable(false);
        List<String> urlPatterns = new ArrayList<String>();
        urlPatterns.add("/telegram/json/unittest/launchMethod");
        urlPatterns.add("/unittest/launchMethod");
        urlPatterns.add("/unittest/launchTest");
        simulationAdapter.setUrlPatterns(urlPatterns);

        registry.addInterceptor(simulationAdapter).addPathPatterns("/**");
    }

}
