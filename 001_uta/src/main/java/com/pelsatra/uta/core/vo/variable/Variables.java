/*
 * Keeps Variable objects in a TreeMap keyed by name, so iteration is in sorted key order, and tags
 * the collection with an optional VarScope. Reads through get and getValue first pass the key
 * through VarPlaceHolderResolver.getEscapedVarName, while set and unset key by the variable's own
 * getName(). getValue builds on get by adding an enabled check and a current-to-initial value
 * fallback, and resetCurrentValue clears every current value so later reads fall back to the
 * initial values. Variables with a non-empty correlation path are split out by getCorrVars and
 * left out by getVars(false), and clone gives the copy its own map of cloned entries.
 */
package com.pelsatra.uta.core.vo.variable;

import com.pelsatra.uta.core.util.VarPlaceHolderResolver;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Variables implements Cloneable{
    private VarScope scope;
    private TreeMap<String, Variable> vars = new TreeMap<String, Variable>();
    /**
     * Default constructor
     *
     */
    public Variables() {

    }

    public Variables(VarScope scope) {
        this();
        this.scope = scope;
    }

    /**
     * This is for convenience to get variable value. this method will
     * automatically fall back to the init value.
     *
     * @param key variable name, it may be given with the delimiter ${}
     * @return variable value
     */
    public String getValue(String key) {
        Variable var = get(key);
        if (var == null) {
            return null;
        }

        // A disabled variable reads as null, just like a missing one, so callers cannot tell the
        // two cases apart from this result.
        if (var.isEnabled() == false) {
            return null;
        }

        // The current value wins; when it is null, for example after resetCurrentValue, the init
        // value is returned instead.
        return (var.getCurrentValue() == null) ? var.getInitValue()
                : var.getCurrentValue();
    }

    public Variable get(String key) {
        // Only the lookup key goes through the escaping; set() stores under var.getName() as
        // given, so stored names must already be in the escaped form to be found here.
        return vars.get(VarPlaceHolderResolver.getEscapedVarName(key));
    }

    public void set(Variable var) {
        if (var == null) {
            return;
        }
        // A variable with the same name replaces the earlier entry.
        vars.put(var.getName(), var);
    }

    public void unset(Variable var) {
        if (var == null) {
            return;
        }
        // Removal is by name, not identity: whatever entry holds this name is dropped, even if it
        // is a different Variable object.
        vars.remove(var.getName());
    }

    public void clearVars() {
        vars.clear();
    }

    public void resetCurrentValue() {
        Set<Map.Entry<String, Variable>> set = vars.entrySet();
        for (Map.Entry<String, Variable> entry: set) {
            // set() never inserts null, but setVars can install a map that contains null values,
            // which this loop skips.
            if (entry.getValue() == null) {
                continue;
            }
            entry.getValue().setCurrentValue(null);
        }
    }

    public TreeMap<String, Variable> getVars() {
        // Returns the live map, so changes made through it change this object.
        return vars;
    }
    public TreeMap<String, Variable> getVars(boolean includeCorrVars) {
        if(includeCorrVars) {
            return this.getVars();
        }
        else{
            // Builds a new map holding only entries whose correlation path is null or empty; the
            // Variable objects are shared with the live map, not copied.
            TreeMap<String, Variable> normalVar = new TreeMap<String, Variable>();
            for(Map.Entry<String, Variable> entry: this.getVars().entrySet()) {
                if (entry.getValue().getCorrelationPath() != null && entry.getValue().getCorrelationPath().isEmpty() == false) {
                    continue;
                }
                normalVar.put(entry.getKey(), entry.getValue());
            }

            return normalVar;
        }
    }

    public TreeMap<String, Variable> getCorrVars() {
        // Complement of getVars(false): collects only entries with a non-empty correlation path
        // into a new map of shared Variable objects.
        TreeMap<String, Variable> corrVar = new TreeMap<String, Variable>();
        Set<Map.Entry<String, Variable>> set = vars.entrySet();
        for(Map.Entry<String, Variable> entry: set) {
            if (entry.getValue().getCorrelationPath() != null && entry.getValue().getCorrelationPath().isEmpty() == false) {
                corrVar.put(entry.getKey(), entry.getValue());
            }
        }

        return corrVar;
    }

    public void setVars(TreeMap<String, Variable> vars) {
        // Installs the caller's map by reference, so later set, unset and clearVars calls modify
        // that same map.
        this.vars = vars;
    }

    public void setScope(VarScope kind){
        this.scope = kind;
    }
    public VarScope getScope(){
        return this.scope;
    }

    public boolean isDuplicated(String key){
        Set<Map.Entry<String, Variable>> set = vars.entrySet();
        for(Map.Entry<String, Variable> entry: set){
            // Compares the key exactly, without the escaping that get applies.
            if(key.equals(entry.getKey())) return true;
        }
        return false;
    }

    public Variable findVarByItemPath(String itemPath){
        Set<Map.Entry<String, Variable>> set = vars.entrySet();
        for(Map.Entry<String, Variable> entry: set){
            // Returns the first match in sorted key order.
            if(itemPath.equals(entry.getValue().getCorrelationPath())) return entry.getValue();
        }
        // When no correlation path matches, a new Variable named with an empty string is returned
        // rather than null.
        return new Variable.Builder().name("").build();
    }

    /**
     * The variables to string
     *
     * @return Variable string
     */
    @Override
    public String toString() {
        return vars.toString();
    }


    @Override
    public Object clone()throws CloneNotSupportedException {
        // super.clone copies the scope and the map reference; the map is replaced below so the
        // clone does not share it.
        Variables cloneVars = (Variables)super.clone();
        TreeMap<String, Variable> shallowCopyMap = (TreeMap<String, Variable>)vars.clone();
        TreeMap<String, Variable> cloneMap = new TreeMap<String, Variable>();
        for (Map.Entry<String, Variable> entry : shallowCopyMap.entrySet()) {
            // Each entry gets its own Variable.clone() copy, so the cloned map holds separate
            // Variable objects.
            cloneMap.put(entry.getKey(), (Variable) entry.getValue().clone());
        }
        cloneVars.vars = cloneMap;

        return cloneVars;
    }
}
