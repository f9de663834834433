package com.ralreno.cmap.fw.core.dao;

import java.io.Serializable;
import java.util.List;

/** 
 * <p>Description: DAO接口</p>
*/
public interface IGenericDAO<E, Ex, PK extends Serializable>{

	/**
	 * 
	 * <p>Title: get</p>
	 * <p>Description: 根据主键返回实体对象</p>
	 * @param pk 主键
	 * @return 对象
	 */
	E get(PK pk);
	
	/**
	 * 
	 * <p>Title: find</p>
	 * <p>Description: 获得实体列表</p>
	 * @return List
	 */
	List<E> find();
	
	/**
	 * 
	 * <p>Title: find</p>
	 * <p>Description: 根据条件获得实体列表</p>
	 * @param example 搜索条件
	 * @return List
	 */
	List<E> find(Ex example);
	
	/**
	 * 
	 * <p>Title: find</p>
	 * <p>Description: 根据分页对象获得实体列表</p>
	 * @param page 分页对象
	 * @return List
	 */
	List<E> find(Page page);
	
	/**
	 * 
	 * <p>Title: find</p>
	 * <p>Description: 根据条件和分页查询实体列表</p>
	 * @param example 搜索条件
	 * @param page 分页对象
	 * @return List
	 */
	List<E> find(Ex example, Page page);
	
	/**
	 * 
	 * <p>Title: total</p>
	 * <p>Description: 获得总记录数</p>
	 * @return int
	 */
	int total();
	
	/**
	 * 
	 * <p>Title: total</p>
	 * <p>Description: 根据条件获得总记录数</p>
	 * @param example 搜索条件
	 * @return int
	 */
	int total(Ex example);
	
	/**
	 * 
	 * <p>Title: save</p>
	 * <p>Description: 新增或更新one</p>
	 * @param entity 实体对象
	 */
	void save(E entity);
	
	/**
	 * 
	 * <p>Title: save</p>
	 * <p>Description: 新增或更新many</p>
	 * @param entities 实体对象列表
	 */
	void save(List<E> entities);
	
	/**
	 * <p>Title: update</p>
	 * <p>Description: update选择不为空的字段为条件对表中所有记录进行更新</p>
	 * @param entity 实体对象
	 */
	void update(E entity);
	
	/**
	 * 
	 * <p>Title: updateSelective</p>
	 * <p>Description: updateSelective根据主键修改实体记录中的经修改的字段</p>
	 * @param entity 实体对象
	 */
	void updateSelective(E entity);
	
	/**
	 * 
	 * <p>Title: updateSelective</p>
	 * <p>Description: updateSelective根据条件对实体记录中的某个字段进行更新</p>
	 * @param entity 实体对象
	 * @param example 条件列表
	 */
	void updateSelective(E entity, Ex example);
	
	/**
	 * 
	 * <p>Title: delete</p>
	 * <p>Description: 依据主键删除</p>
	 * @param pk 主键
	 */
	void delete(PK pk);
	
	/**
	 * 
	 * <p>Title: delete</p>
	 * <p>Description: 根据条件删除</p>
	 * @param example 搜索条件
	 */
	void delete(Ex example);
}
