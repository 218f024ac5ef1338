package com.pelsatra.uta.core.vo.variable;

/**
 * One named variable. Its value is the current value when set, else the init value (see
 * Variables.getValue). A variable with a correlation path is a correlated variable: its current
 * value is taken from the output item at that path after a run.
 */
public class Variable implements Cloneable {
    private String name;
    private String initValue;
    private String currentValue;
    // A variable counts as enabled unless it is given as disabled.
    private boolean enabled = true;
    private String correlationPath;

    public String getName() {
        return name;
    }

    public String getInitValue() {
        return initValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCorrelationPath() {
        return correlationPath;
    }

    /**
     * All fields are strings or a boolean, so the shallow copy already stands apart from this one.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Variable build() {
            Variable var = new Variable();
            var.name = name;
            return var;
        }
    }
}
