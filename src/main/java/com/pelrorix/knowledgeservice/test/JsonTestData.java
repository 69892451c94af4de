/*
 * Keeps a set of fixed JSON documents as Java string constants on one class, with no methods and
 * no logic; each value is built by joining string literals with plus, and the embedded newlines,
 * tabs and indentation are only whitespace inside the JSON text. Each field holds one JSON object
 * whose root key usually wraps an array of records, sometimes with scalar keys beside it. Nothing
 * here parses or checks the text, so its shape is enforced only by whatever later deserializes it.
 * The fields are static and not final, so every reader in one JVM shares one reference and a
 * reassignment anywhere is seen by all later readers.
 */
package com.pelrorix.knowledgeservice.test;

/**
 * Serves only as a holder for the static strings below; with no declared constructor Java supplies
 * a public no-argument one, but an instance carries no state. A field name does not always match
 * the root key inside its string: jnWatchList, expertViewList, articalList and articalListStr all
 * use articalList as root key, and hotList and recommendationList both use recommendationList, so
 * a consumer has to pick a document by field, not by root key.
 */
public class JsonTestData {
	/**
	 * Single-record document: the root articalInfo is an object, not an array, holding scalar
	 * fields plus a nested source object. Every value here, id included, is a JSON string, so
	 * binding id to a numeric type requires a conversion. content and comment hold HTML markup
	 * wrapped in html tags inside the string value; that markup contains no quotes, so unlike
	 * newsInfo it needs no escaping. source.articalId repeats articalInfo.id, both 12345, so the
	 * nested record points back to the same id as its parent.
	 */
	public static String jnWatch = "{\n" + 
			"        \"articalInfo\": {\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"icon\": \"http://www.hao123.com/123.png\",\n" + 
			"            \"writer\": \"作者丁\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗\",\n" + 
			"            \"publishTime\": \"2018-05-05\",\n" + 
			"            \"content\": \"<html>文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容文章内容</html>\",\n" + 
			"            \"comment\": \"<html>专家点评专家点评专家点评专家点评专家点评专家点评专家点评专家点评专家点评专家点评</html>\",\n" + 
			"            \"source\": {\n" + 
			"                \"imageUrl\": \"https://dummyimage.com/122x162/000/fff\",\n" + 
			"                \"relatedInfo\": \"作者己, 作者庚, 作者辛. 30例头颈部鳞癌合并同时性食管癌患者疗后临床分析 [J]. 中华放射肿瘤学杂志,2017,26( 7 ): 728-731\",\n" + 
			"                \"writer\": \"作者己\",\n" + 
			"                \"journal\": \"《中华外科杂志》158期\",\n" + 
			"                \"url\": \"http://www.hao123.com/123.html\",\n" + 
			"                \"articalId\": \"12345\"\n" + 
			"            }\n" + 
			"        }\n" + 
			"    }";

	/**
	 * Two-item list under articalList whose items differ only in id, 12345 against 12346, and a
	 * trailing 2 on the second title, which is enough to tell first from second when checking
	 * order. The image key is spelled imagUrl here, while jnWatch uses imageUrl inside source and
	 * several other lists use imgUrl, so a type that binds more than one of these documents needs
	 * a separate property name for each spelling. labels is an array of three strings, in the same
	 * order in both items.
	 */
	public static String jnWatchList = "{\n" + 
			"        \"articalList\": [\n" + 
			"            {\n" + 
			"                \"id\": \"12345\",\n" + 
			"                \"imagUrl\": \"https://dummyimage.com/122x162/000/fff\",\n" + 
			"                \"writer\":\"作者丁\",\n" + 
			"                \"company\": \"北京医科大学\",\n" + 
			"                \"title\": \"小儿黄疸病的预防与治疗\",\n" + 
			"                \"labels\": [\n" + 
			"                    \"心内\",\n" + 
			"                    \"儿科\",\n" + 
			"                    \"精神\"\n" + 
			"                ]\n" + 
			"            },\n" + 
			"            {\n" + 
			"                \"id\": \"12346\",\n" + 
			"                \"imagUrl\": \"https://dummyimage.com/122x162/000/fff\",\n" + 
			"                \"writer\": \"作者丁\",\n" + 
			"                \"company\": \"北京医科大学\",\n" + 
			"                \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"                \"labels\": [\n" + 
			"                    \"心内\",\n" + 
			"                    \"儿科\",\n" + 
			"                    \"精神\"\n" + 
			"                ]\n" + 
			"            }\n" + 
			"        ]\n" + 
			"    }";


	/**
	 * Nine issue records under issueList, whose buyFlag and latestFlag are JSON numbers rather
	 * than strings. Only the first record has latestFlag 1 and only the second has buyFlag 1, so a
	 * filter on either flag returns exactly one record and a filter on both returns none. id is
	 * 123 for the first record and 124 for the other eight, and the third record's name recurs in
	 * five records, so neither key is unique: a map keyed by id would end with two entries, not
	 * nine.
	 */
	public static String issueList = "{\n" + 
			"    \"issueList\": [\n" + 
			"        {\n" + 
			"            \"id\": \"123\",\n" + 
			"            \"name\": \"14卷12期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 1\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷11期\",\n" + 
			"            \"buyFlag\": 1,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷10期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷09期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷08期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷10期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷10期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷10期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"14卷10期\",\n" + 
			"            \"buyFlag\": 0,\n" + 
			"            \"latestFlag\": 0\n" + 
			"        }\n" + 
			"    ]\n" + 
			"}";

	/**
	 * Ten journal records under journalList: ids 123 and 124, then 125 eight times, so a map keyed
	 * by id ends with three entries. medals is an array of digit strings, three long on the first
	 * two records and two long on the rest. impactFactor is a string, so 0.35 must be parsed
	 * before any numeric comparison, while the flag keys hold JSON numbers. The record with id 124
	 * is the only one with clubInFlag 1, a type value differing from the others, and a non-empty
	 * memberNum.
	 */
	public static String journalList = "{\n" + 
			"    \"journalList\": [\n" + 
			"        {\n" + 
			"            \"id\": \"123\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\",\n" + 
			"                \"5\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 1,\n" + 
			"            \"attentionFlag \": 0,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月10号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"124\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\",\n" + 
			"                \"5\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"周刊\",\n" + 
			"            \"subscriptionFlag \": 1,\n" + 
			"            \"attentionFlag \": 0,\n" + 
			"            \"clubInFlag\": 1,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每周五出版\",\n" + 
			"            \"memberNum\": \"ad12345678\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"id\": \"125\",\n" + 
			"            \"name\": \"中华检验医学期刊\",\n" + 
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" + 
			"            \"medals\": [\n" + 
			"                \"1\",\n" + 
			"                \"4\"\n" + 
			"            ],\n" + 
			"            \"impactFactor\": \"0.35\",\n" + 
			"            \"type\": \"月刊\",\n" + 
			"            \"subscriptionFlag \": 0,\n" + 
			"            \"attentionFlag \": 1,\n" + 
			"            \"clubInFlag\": 0,\n" + 
			"            \"yearlyCardInFlag\": 0,\n" + 
			"            \"publicInfo\": \"每月9号出版\",\n" + 
			"            \"memberNum\": \"\"\n" + 
			"        }\n" + 
			"    ]\n" + 
			"}";


	/**
	 * Ten expert-view records under articalList, every one with id 12345, so id cannot tell them
	 * apart; titles, names and publishDate vary only across the first three. publishDate is a
	 * free-text string rather than an ISO date, so ordering by it needs a custom parser, and the
	 * first three values run downward by one day each, matching a newest-first order. index holds
	 * a whole citation string with full-width punctuation, and briefIntro is the same text in
	 * every record.
	 */
	public static String expertViewList = "{\n" + 
			"    \"articalList\": [\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月5日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月4日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁2\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗3\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"publishDate\": \"2017年6月3日\",\n" + 
			"            \"id\": \"12345\",\n" + 
			"            \"name\": \"作者丁3\",\n" + 
			"            \"company\": \"北京医科大学\",\n" + 
			"            \"title\": \"小儿黄疸病的预防与治疗2\",\n" + 
			"            \"briefIntro\": \"2016年8月19日至20日，全国卫生与健康大会在北京举行。中共中央总书记、国家主席、中央军委主席习近平出席会议并发表重要讲话\",\n" + 
			"            \"index\": \"中华医学会杂志 2017，52（6）：331-355\"\n" + 
			"        }\n" + 
			"    ]\n" + 
			"}";

	/**
	 * Ten comment records under commentList, each with five string keys and no id. The two time
	 * keys hold the same pair of values in every record, so no ordering by time can separate the
	 * records and their order after sorting depends on how stable the sort is. ycContent differs
	 * only in length between records, repeating one two-character word from six up to twenty-two
	 * times, which gives text of different widths. ycUserName takes only two distinct values
	 * across the ten records.
	 */
	public static String commentList = "{\n" + 
			"    \"commentList\": [\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"http://www.hao123.com/123.pnghttps://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"赵医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"http://www.hao123.com/123.pnghttps://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"赵医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"icon\": \"https://dummyimage.com/40x40/000/fff\",\n" + 
			"            \"ycUserName\": \"李医生\",\n" + 
			"            \"ycContent\": \"紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯紫薯\",\n" + 
			"            \"ycCreateTimeStr\": \"2015-10-19 11:22:37\",\n" + 
			"            \"curTimeStr\": \"2017-8-4 11:22:37\"\n" + 
			"        }\n" + 
			"    ]\n" + 
			"}";

	/**
	 * Eight recommendation records under recommendationList, written with tab characters; Java
	 * turns each \t into a real tab, which JSON accepts as whitespace between tokens. releaseDate
	 * is a bare JSON number too large for an int: 1565944158000 exceeds 2147483647, so it must
	 * bind to a long or it overflows. type takes the values 0, 1 and 2, with one record of type 2.
	 * Only the first three records have a flag key, so code reading flag from the other five gets
	 * whatever a missing key maps to.
	 */
	public static String hotList = "{\n" + 
			"\t\"recommendationList\": [{\n" + 
			"\t\t\"id\": \"16191\",\n" + 
			"\t\t\"title\": \"≥40岁者定期查5大指标有助于早期发现心脏病和糖尿病 \",\n" + 
			"\t\t\"writers\": \"编者摘译\",\n" + 
			"\t\t\"source\": \"中华医学信息导报\",\n" + 
			"\t\t\"date\": \"2019-08-16 16:29:18\",\n" + 
			"\t\t\"imgUrl\": \"http://media.example/upload/news/1565944094732.jpeg\",\n" + 
			"\t\t\"price\": \"\",\n" + 
			"\t\t\"type\": 1,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"flag\": 0,\n" + 
			"\t\t\"releaseDate\": 1565944158000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"16188\",\n" + 
			"\t\t\"title\": \"天津医科大学总医院 卒中后发生全脑炎症的新证据被发现 \",\n" + 
			"\t\t\"writers\": \"\",\n" + 
			"\t\t\"source\": \"中华医学信息导报\",\n" + 
			"\t\t\"date\": \"2019-08-14 17:04:13\",\n" + 
			"\t\t\"imgUrl\": \"http://media.example/upload/news/1565773429720.jpg\",\n" + 
			"\t\t\"price\": \"\",\n" + 
			"\t\t\"type\": 1,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"flag\": 0,\n" + 
			"\t\t\"releaseDate\": 1565773453000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"890100\",\n" + 
			"\t\t\"title\": \"关爱父亲，关注男性骨骼健康 \",\n" + 
			"\t\t\"writers\": \"中华内分泌代谢杂志\",\n" + 
			"\t\t\"source\": \"中华内分泌代谢杂志\",\n" + 
			"\t\t\"date\": \"2019-06-27 09:10:35\",\n" + 
			"\t\t\"imgUrl\": \"http://video.media.example:80/cms/file/u/cms/xinshijie/201906/27092135xybe.jpg\",\n" + 
			"\t\t\"price\": \"0.00\",\n" + 
			"\t\t\"type\": 2,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"flag\": 0,\n" + 
			"\t\t\"releaseDate\": 1561597835000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"1156984\",\n" + 
			"\t\t\"title\": \"临床免疫学干预对糖皮质激素难治性亚急性甲状腺炎患者的疗效\",\n" + 
			"\t\t\"writers\": \"作者A,作者B,作者C,作者D,作者E,作者F\",\n" + 
			"\t\t\"source\": \"中华核医学与分子影像杂志  2019年39卷08期\",\n" + 
			"\t\t\"date\": \"2019-08-25 11:41:36.0\",\n" + 
			"\t\t\"imgUrl\": \"\",\n" + 
			"\t\t\"price\": \"2.00\",\n" + 
			"\t\t\"type\": 0,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"releaseDate\": 1566704496000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"1156982\",\n" + 
			"\t\t\"title\": \"PET心肌血流绝对定量对非阻塞性冠状动脉微血管疾病的诊断及危险因素评估\",\n" + 
			"\t\t\"writers\": \"作者G,作者H,作者I,作者J,作者K,作者L,作者M\",\n" + 
			"\t\t\"source\": \"中华核医学与分子影像杂志  2019年39卷08期\",\n" + 
			"\t\t\"date\": \"2019-08-25 11:41:32.0\",\n" + 
			"\t\t\"imgUrl\": \"\",\n" + 
			"\t\t\"price\": \"3.00\",\n" + 
			"\t\t\"type\": 0,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"releaseDate\": 1566704492000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"1156978\",\n" + 
			"\t\t\"title\": \"18F-FDOPA PET/CT显像在嗜铬细胞瘤/副神经节瘤诊断中的临床应用\",\n" + 
			"\t\t\"writers\": \"作者N,作者O,作者P,作者Q,作者R,作者S,作者T\",\n" + 
			"\t\t\"source\": \"中华核医学与分子影像杂志  2019年39卷08期\",\n" + 
			"\t\t\"date\": \"2019-08-25 11:41:23.0\",\n" + 
			"\t\t\"imgUrl\": \"\",\n" + 
			"\t\t\"price\": \"2.50\",\n" + 
			"\t\t\"type\": 0,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"releaseDate\": 1566704483000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"1156976\",\n" + 
			"\t\t\"title\": \"核医学新技术提升神经内分泌肿瘤诊治水平\",\n" + 
			"\t\t\"writers\": \"作者U\",\n" + 
			"\t\t\"source\": \"中华核医学与分子影像杂志  2019年39卷08期\",\n" + 
			"\t\t\"date\": \"2019-08-25 11:41:20.0\",\n" + 
			"\t\t\"imgUrl\": \"\",\n" + 
			"\t\t\"price\": \"2.00\",\n" + 
			"\t\t\"type\": 0,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"releaseDate\": 1566704480000\n" + 
			"\t}, {\n" + 
			"\t\t\"id\": \"1156974\",\n" + 
			"\t\t\"title\": \"肺结核并多发骨及骨髓受累18F－FDG PET/CT显像一例\",\n" + 
			"\t\t\"writers\": \"作者V,作者W\",\n" + 
			"\t\t\"source\": \"中华核医学与分子影像杂志  2019年39卷08期\",\n" + 
			"\t\t\"date\": \"2019-08-25 11:41:15.0\",\n" + 
			"\t\t\"imgUrl\": \"\",\n" + 
			"\t\t\"price\": \"1.50\",\n" + 
			"\t\t\"type\": 0,\n" + 
			"\t\t\"location\": \"\",\n" + 
			"\t\t\"releaseDate\": 1566704475000\n" + 
			"\t}]\n" + 
			"\n" + 
			"}";
	/**
	 * One news record with no wrapping array; ynContent is an HTML fragment written on a single
	 * line. Each attribute quote in that markup appears in the Java source as three backslashes
	 * and a quote, which Java turns into a backslash followed by a quote, and a JSON parser turns
	 * that back into a bare quote inside the value. For example the style attribute ends up as
	 * style="..." once both layers are undone. Full-width spaces and percent signs inside the
	 * markup pass through both layers unchanged.
	 */
	public static String  newsInfo=
			"{\n" +
			"    \"ynContent\": \"<p><br/></p><p><spanstyle=\\\"margin: 0px;padding: 0px;\\\"><spanstyle=\\\"margin: 0px;padding: 0px;font-family: Arial;\\\">4月7日，中国科协举行学术建设发布会，公布了中国科协科技期刊2006～2010年度发展状况。结果表明，我国英文版期刊中，国际论文所占比例由2006年的5.7%上升为2010年的14%，《中国药理学报》（英文版）海外审稿专家比例超过六成。<brstyle=\\\"margin: 0px;padding: 0px;\\\"/><brstyle=\\\"margin: 0px;padding: 0px;\\\"/></span></span></p><p><spanstyle=\\\"margin: 0px;padding: 0px;\\\"><spanstyle=\\\"margin: 0px;padding: 0px;font-family: Arial;\\\">　　据了解，汤森路透出版的《期刊引证报告》（JCR）共收录中国大陆科技期刊346种；2010年，《工程索引》（EI）核心库收录中国大陆期刊226种，期刊的国际影响力和国际同行认可度得到提升。同时，国际投稿呈上升趋势，除了直接投稿，国际合作论文比例由2006年的5.4%上升为2010年的11.8%。</span></span></p><p><spanstyle=\\\"margin: 0px;padding: 0px;\\\"><spanstyle=\\\"margin: 0px;padding: 0px;font-family: Arial;\\\"><brstyle=\\\"margin: 0px;padding: 0px;\\\"/>　　在科技期刊中，医学期刊表现抢眼。《中国科技期刊引证报告》（CJCR）2006年～2010年统计显示，《中华儿科杂志》等影响因子连续4年学科排名第一，《药学学报》等期刊连续8年被评为“百种中国杰出学术期刊”。此外，我国科技期刊出现“集团军”，出现中华医学会系列杂志、中华预防医学会系列杂志、中国抗癌协会系列杂志等一批集群化建设典型。</span></span></p><p><br/></p>\",\n" +
			"    \"ynSource\": \"健康报\",\n" +
			"    \"ynAuthor\": \"医脉通\",\n" +
			"    \"ynCreateTime\": \"2016-10-08\",\n" +
			"    \"ynPublishUserName\": \"示例用户\",\n" +
			"    \"ynTitle\": \"\"\n" +
			"}";
	/**
	 * Holds a three-element answerList array beside a top-level feedbackInfo string, so a binding
	 * type needs both a list property and a scalar property at the root. All three answers carry
	 * identical answerDetails and answerTime strings, so an assertion can count the answers but
	 * cannot tell one from another or check their order. answerTime is a string rather than a JSON
	 * number, so reading it as a time requires parsing it with a date formatter.
	 */
	public static String  answerList=
			"{\n" +
			"    \"answerList\": [\n" +
			"        {\n" +
			"            \"answerDetails\": \"回复详情\",\n" +
			"            \"answerTime\": \"yyyy-MM-dd HH:ss:mm\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"answerDetails\": \"回复详情\",\n" +
			"            \"answerTime\": \"yyyy-MM-dd HH:ss:mm\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"answerDetails\": \"回复详情\",\n" +
			"            \"answerTime\": \"yyyy-MM-dd HH:ss:mm\"\n" +
			"        }\n" +
			"    ],\n" +
			"    \"feedbackInfo\": \"反馈意见详情\"\n" +
			"}";
	/**
	 * A noteList array holding exactly one note, which still has to be read as a list even though
	 * it has a single element. noteId is a string of digits, not a JSON number, so binding it to a
	 * number requires a conversion. The record links back to an article through articalId and
	 * articalSource, spelled with the same artical stem used by the other article documents in
	 * this class.
	 */
	public static String  noteList=
			"{\n" +
			"        \"noteList\": [\n" +
			"            {\n" +
			"                \"noteId\": \"43523454325\",\n" +
			"                \"cite\": \"框选的被摘抄部分\",\n" +
			"                \"noteStr\": \"笔记部分\",\n" +
			"                \"articalId\": \"论文编号\",\n" +
			"                \"articalSource\": \"论文标题\",\n" +
			"                \"noteTime\": \"yyyy-MM-dd\"\n" +
			"            }\n" +
			"        ]\n" +
			"    }";
	/**
	 * Three annual-card records under journalCardList, identical in every key including
	 * journalCardId, so deduplicating by id leaves one record. Both money values are strings:
	 * parsing originalMoney 200 and payMoney 198 gives a difference of 2 on each card, and 6
	 * across all three. otherRights and journalCardRights are plain strings, not arrays, in this
	 * document.
	 */
	public static String  journalCardList=
			"{\n" +
			"    \"journalCardList\": [\n" +
			"        {\n" +
			"            \"journalCardId\": \"43523454325\",\n" +
			"            \"journalCardName\": \"期刊年卡名称\",\n" +
			"            \"journalCardRights\": \"权益说明\",\n" +
			"            \"otherRights\": \"权益\",\n" +
			"            \"originalMoney\": \"200\",\n" +
			"            \"payMoney\": \"198\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"journalCardId\": \"43523454325\",\n" +
			"            \"journalCardName\": \"期刊年卡名称\",\n" +
			"            \"journalCardRights\": \"权益说明\",\n" +
			"            \"otherRights\": \"权益\",\n" +
			"            \"originalMoney\": \"200\",\n" +
			"            \"payMoney\": \"198\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"journalCardId\": \"43523454325\",\n" +
			"            \"journalCardName\": \"期刊年卡名称\",\n" +
			"            \"journalCardRights\": \"权益说明\",\n" +
			"            \"otherRights\": \"权益\",\n" +
			"            \"originalMoney\": \"200\",\n" +
			"            \"payMoney\": \"198\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";
	/**
	 * Uses the same journalCardList root key as journalCardList but adds journalCardState,
	 * startTime, endTime, canRenew and type to each record, so one type used for both documents
	 * must declare these fields or accept unknown keys. The two records have ids one apart,
	 * 43523454325 and 43523454326, and differ in journalCardState, 0 against 1, and in type, 1
	 * against 2, so each state value appears once. canRenew is 1 on both records.
	 */
	public static String  journalCardHadStr=
			"{\n" +
			"    \"journalCardList\": [\n" +
			"        {\n" +
			"            \"journalCardId\": \"43523454325\",\n" +
			"            \"journalCardName\": \"企业年卡名称\",\n" +
			"            \"journalCardRights\": \"权益\",\n" +
			"            \"otherRights \": \"其他权益\",\n" +
			"            \"journalCardState\": 0,\n" +
			"            \"startTime\": \"yyyy-MM-dd\",\n" +
			"            \"endTime\": \"yyyy-MM-dd\",\n"+
			"            \"originalMoney\": \"200\",\n" +
			"            \"payMoney\": \"198\",\n" +
			"            \"canRenew\": 1,\n" +
			"            \"type\": 1\n" +
			"        },\n" +
			"        {\n" +
			"            \"journalCardId\": \"43523454326\",\n" +
			"            \"journalCardName\": \"期刊年卡名称2\",\n" +
			"            \"journalCardRights\": \"权益\",\n" +
			"            \"otherRights \": \"其他权益\",\n" +
			"            \"journalCardState\": 1,\n" +
			"            \"startTime\": \"yyyy-MM-dd\",\n" +
			"            \"endTime\": \"yyyy-MM-dd\",\n"+
			"            \"originalMoney\": \"200\",\n" +
			"            \"payMoney\": \"198\",\n" +
			"            \"canRenew\": 1,\n" +
			"            \"type\": 2\n" +
			"        }\n" +
			"    ]\n" +
			"}";
	/**
	 * A single issue object under issueInfo rather than a list. buyFlag and favoritesFlag are JSON
	 * numbers, 1 and 0 here, while price is the string 7, so a numeric price needs parsing. name
	 * holds the journal's name and issue holds the issue label, so the record carries both the
	 * journal and the issue in one object.
	 */
	public static String  issueInfo=
			"{\n" +
					"    \"issueInfo\": {\n" +
					"        \"id\": \"123\",\n" +
					"        \"name\": \"中华检验医学期刊\",\n" +
					"        \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" +
					"        \"url\": \"http://www.hao123.com/123.htm\",\n" +
					"        \"issue\": \"2017年8期\",\n" +
					"        \"publicInfo\": \"出版日期：2017年4月\",\n" +
					"        \"buyFlag\": 1,\n" +
					"        \"favoritesFlag\": 0,\n" +
					"        \"price\": \"7\"\n" +
					"    }\n" +
					"}";

	/**
	 * Six title records under titleList that all share id 452345 and differ only by the digit that
	 * ends each name, 1 to 6, so name, not id, is the only key that separates them. level is a
	 * JSON number sitting beside the array at the root, so it has to be read from the root object
	 * rather than from any record in the list.
	 */
	public static String titleList="{\n" +
			"    \"titleList\": [\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称1\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称2\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称3\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称4\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称5\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"452345\",\n" +
			"            \"name\": \"职称6\"\n" +
			"        }\n" +
			"    ],\n" +
			"    \"level\": 1\n" +
			"}";

	/**
	 * Three identical journal entries under sureJournalList, each with name, id and imageUrl,
	 * which uses a different spelling from the imgUrl used in journalList. Beside the array sit
	 * cardPromptMessage, startTime, endTime and downLoadCount; downLoadCount is the string 332
	 * rather than a number, so arithmetic on it needs a parse first. Deduplicating the entries by
	 * id leaves one.
	 */
	public static String getJournalListInCardStr="{\n" +
			"    \"sureJournalList\": [\n" +
			"        {\n" +
			"            \"name\": \"期刊名称\",\n" +
			"            \"id\": \"4524352435\",\n" +
			"            \"imageUrl\": \"https://dummyimage.com/160x210/eee/000\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"name\": \"期刊名称\",\n" +
			"            \"id\": \"4524352435\",\n" +
			"            \"imageUrl\": \"https://dummyimage.com/160x210/eee/000\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"name\": \"期刊名称\",\n" +
			"            \"id\": \"4524352435\",\n" +
			"            \"imageUrl\": \"https://dummyimage.com/160x210/eee/000\"\n" +
			"        }\n" +
			"    ],\n" +
			"    \"cardPromptMessage\": \"您有一本杂志和即将购买的杂志重合。\",\n" +
			"    \"startTime\": \"yyyy-MM-dd\",\n" +
			"    \"endTime\": \"yyyy-MM-dd\",\n" +
			"    \"downLoadCount\": \"332\"\n" +
			"}";

	/**
	 * Ten article records under articalList: id 12345 once and 12346 nine times. writers is an
	 * array of two strings here, where other documents use a single writer string. The buyFlag and
	 * favoritesFlag pairs cover every combination: 0,1 on the first record, 1,0 on the second, 1,1
	 * on the eighth, and 0,0 elsewhere, giving two bought and three favourited. price is a string:
	 * parsing all ten gives 23.5 plus nine times 12, which is 131.5.
	 */
	public static String articalList="{\n" +
			"    \"articalList\": [\n" +
			"        {\n" +
			"            \"id\": \"12345\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 1,\n" +
			"            \"price\": \"23.5\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 1,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 1,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 1,\n" +
			"            \"favoritesFlag\": 1,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"12346\",\n" +
			"            \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"            \"writers\": [\n" +
			"                \"作者丁\",\n" +
			"                \"作者戊\"\n" +
			"            ],\n" +
			"            \"source\": \"中华妇产科杂志\",\n" +
			"            \"issue\": \"2017年05期\",\n" +
			"            \"buyFlag\": 0,\n" +
			"            \"favoritesFlag\": 0,\n" +
			"            \"price\": \"12\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	public static String articalListStr="{\n" +
			"    \"articalList\": [\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writer\": \"作者甲 张三\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writer\": \"作者甲 张三\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writer\": \"作者甲 张三\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writer\": \"作者甲 张三\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊 \u00a02017年2期\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Three identical collection records under collectionList, each with author, releaseTime and a
	 * thumbImgUrl image key, not the writer and imgUrl keys used by other lists. All share id 123,
	 * so only position in the array separates them, and a map keyed by id keeps one entry.
	 * releaseTime is free text, not a timestamp, so it cannot be compared as a date without
	 * parsing.
	 */
	public static String collectionList="{\n" +
			"    \"collectionList\": [\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"author\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"releaseTime\": \"2017年2月\",\n" +
			"            \"thumbImgUrl\": \"https://dummyimage.com/100x120/000/fff\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"author\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"releaseTime\": \"2017年2月\",\n" +
			"            \"thumbImgUrl\": \"https://dummyimage.com/100x120/000/fff\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"author\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"releaseTime\": \"2017年2月\",\n" +
			"            \"thumbImgUrl\": \"https://dummyimage.com/100x120/000/fff\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Three message records under messageList, one for each messageType value 0, 1 and 2. readFlag
	 * is 1 only on the first record, so counting unread messages gives 2. messageId is 524352435
	 * on the first record and 524352436 on both others, so marking messages read by id would
	 * change two records at once. messageTime holds the same string on all three records.
	 */
	public static String messageList="{\n" +
			"    \"messageList\": [\n" +
			"        {\n" +
			"            \"messageId\": \"524352435\",\n" +
			"            \"messageType\": 0,\n" +
			"            \"messageTime\": \"yyyy-MM-dd HH:ss:mm\",\n" +
			"            \"messageContent\": \"消息概要\",\n" +
			"            \"readFlag\": 1\n" +
			"        },\n" +
			"        {\n" +
			"            \"messageId\": \"524352436\",\n" +
			"            \"messageType\": 1,\n" +
			"            \"messageTime\": \"yyyy-MM-dd HH:ss:mm\",\n" +
			"            \"messageContent\": \"消息概要\",\n" +
			"            \"readFlag\": 0\n" +
			"        },\n" +
			"        {\n" +
			"            \"messageId\": \"524352436\",\n" +
			"            \"messageType\": 2,\n" +
			"            \"messageTime\": \"yyyy-MM-dd HH:ss:mm\",\n" +
			"            \"messageContent\": \"消息概要\",\n" +
			"            \"readFlag\": 0\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Ten identical search results under resultList, all with id 123; the result count, not any
	 * field value, is the only thing that differs from a shorter list. Each title ends with a
	 * space, so trimming before a comparison changes the value, and comparing a trimmed title with
	 * the raw one returns false. writer is one comma-separated string, so listing the writers
	 * separately requires splitting it on commas.
	 */
	public static String globalSearchResultList="{\n" +
			"    \"resultList\": [\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"[EASD2017]小剂量胰高血糖素降低T1DM患者运动性低血糖风险 \",\n" +
			"            \"writer\": \"作者甲,作者乙,作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"publishDate\": \"2017年3月\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Three meeting records under meetingList whose optional keys depend on type: the type 1
	 * record has videoUrl, and the two type 0 records have registrationUrl and livingUrl instead,
	 * while every record has meetingDetailUrl. A binding therefore has to allow each of these link
	 * keys to be absent. month and date are separate strings, so sorting by date needs both. The
	 * second record's name is the same text written twice over, which gives a long value.
	 */
	public static String meetingList="{\n" +
			"        \"meetingList\": [\n" +
			"            {\n" +
			"                \"id\": \"123\",\n" +
			"                \"month\": \"2017.08\",\n" +
			"                \"date\": \"9月2日\",\n" +
			"                \"addr\": \"太原\",\n" +
			"                \"name\": \"2017年中华医学会指南与巡演(产科)\",\n" +
			"                \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"                \"type\": 1,\n" +
			"                \"meetingDetailUrl\": \"https://www.baidu.com\",\n" +
			"                \"videoUrl\": \"https://www.baidu.com\"\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": \"125\",\n" +
			"                \"month\": \"2017.09\",\n" +
			"                \"date\": \"9月28日\",\n" +
			"                \"addr\": \"北京\",\n" +
			"                \"name\": \"2017年中华医学会指南与巡演(产科)2017年中华医学会指南与巡演(产科)\",\n" +
			"                \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"                \"type\": 0,\n" +
			"                \"meetingDetailUrl\": \"https://www.baidu.com/\",\n" +
			"                \"registrationUrl\": \"https://www.baidu.com/\",\n" +
			"                \"livingUrl\": \"https://www.baidu.com/\"\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": \"125\",\n" +
			"                \"month\": \"2017.09\",\n" +
			"                \"date\": \"9月28日\",\n" +
			"                \"addr\": \"北京\",\n" +
			"                \"name\": \"2017年中华医学会指南与巡演(产科)\",\n" +
			"                \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"                \"type\": 0,\n" +
			"                \"meetingDetailUrl\": \"https://www.baidu.com/\",\n" +
			"                \"registrationUrl\": \"https://www.baidu.com/\",\n" +
			"                \"livingUrl\": \"https://www.baidu.com/\"\n" +
			"            }\n" +
			"        ]\n" +
			"    }";

	/**
	 * Five company records under companyList; id is 56464654 on the first record and 56464655 on
	 * the other four, while every name differs. Lookup by name therefore finds one record each
	 * time, but a map keyed by id ends with two entries, and a lookup by 56464655 matches four
	 * records.
	 */
	public static String companyList="{\n" +
			"    \"companyList\": [\n" +
			"        {\n" +
			"            \"id\": \"56464654\",\n" +
			"            \"name\": \"北京第一人民医院\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"56464655\",\n" +
			"            \"name\": \"北京第二人民医院\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"56464655\",\n" +
			"            \"name\": \"北京第三人民医院\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"56464655\",\n" +
			"            \"name\": \"北京第四人民医院\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"56464655\",\n" +
			"            \"name\": \"北京第五人民医院\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Two-level document: contentList holds three columns, each with a columnName and an
	 * articleList, spelled with article, not the artical stem of the root keys elsewhere. The
	 * columns hold 2, 2 and 4 articles, 8 in all. Counts are JSON numbers: summing readerCount
	 * gives 8 times 200, which is 1600, and commentCount gives 8 times 280, which is 2240. buyFlag
	 * is 1 everywhere, and vipFlag is 1 only on the second article of the first column.
	 */
	public static String contentList="{\n" +
			"    \"contentList\": [\n" +
			"        {\n" +
			"            \"columnName\": \"总编随笔\",\n" +
			"            \"articleList\": [\n" +
			"                {\n" +
			"                    \"id\": \"12345\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                },\n" +
			"                {\n" +
			"                    \"id\": \"12346\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 1,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                }\n" +
			"            ]\n" +
			"        },\n" +
			"        {\n" +
			"            \"columnName\": \"共识解读\",\n" +
			"            \"articleList\": [\n" +
			"                {\n" +
			"                    \"id\": \"12345\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                },\n" +
			"                {\n" +
			"                    \"id\": \"12346\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                }\n" +
			"            ]\n" +
			"        },\n" +
			"        {\n" +
			"            \"columnName\": \"医学专栏\",\n" +
			"            \"articleList\": [\n" +
			"                {\n" +
			"                    \"id\": \"12345\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                },\n" +
			"                {\n" +
			"                    \"id\": \"12345\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                },\n" +
			"                {\n" +
			"                    \"id\": \"12346\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                },\n" +
			"                {\n" +
			"                    \"id\": \"12346\",\n" +
			"                    \"title\": \"关注新时期我国的卫生政策2\",\n" +
			"                    \"writer\": \"作者丁 李四\",\n" +
			"                    \"index\": \"2017，52（6）：331-355\",\n" +
			"                    \"readerCount\": 200,\n" +
			"                    \"commentCount\": 280,\n" +
			"                    \"favoriteCount\": 100,\n" +
			"                    \"buyFlag\": 1,\n" +
			"                    \"favoritesFlag\": 0,\n" +
			"                    \"vipFlag\": 0,\n" +
			"                    \"price\": \"23.5\"\n" +
			"                }\n" +
			"            ]\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Shares the collectionList root key and record shape with collectionList but holds a single
	 * record, so a binding type written for one also reads the other. Only thumbImgUrl differs
	 * from collectionList's records, pointing at an image with different dimensions, which keeps
	 * the two documents apart when compared as text.
	 */
	public static String CollectionVideoListStr="{\n" +
			"        \"collectionList\": [\n" +
			"            {\n" +
			"                \"id\": \"123\",\n" +
			"                \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"                \"author\": \"作者甲，作者乙，作者丙\",\n" +
			"                \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"                \"releaseTime\": \"2017年2月\",\n" +
			"                \"thumbImgUrl\": \"https://dummyimage.com/160x90/000/fff\"\n" +
			"            }\n" +
			"        ]\n" +
			"    }";

	/**
	 * Its text is exactly the same as CollectionVideoListStr, so equals between the two fields
	 * returns true. Because the fields are separate, reassigning one leaves the other unchanged,
	 * so one can be given different content without touching the other.
	 */
	public static String CollectionVideoSpecialListStr="{\n" +
			"        \"collectionList\": [\n" +
			"            {\n" +
			"                \"id\": \"123\",\n" +
			"                \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"                \"author\": \"作者甲，作者乙，作者丙\",\n" +
			"                \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"                \"releaseTime\": \"2017年2月\",\n" +
			"                \"thumbImgUrl\": \"https://dummyimage.com/160x90/000/fff\"\n" +
			"            }\n" +
			"        ]\n" +
			"    }";

	/**
	 * Uses the same journalList root key as journalList, but each record carries issue and
	 * publicInfo and has no medals, impactFactor or flags, so one type used for both documents
	 * must let those keys be absent. The three records are identical, sharing one id, so
	 * deduplicating by id leaves one.
	 */
	public static String journalBuyListStr="{\n" +
			"    \"journalList\": [\n" +
			"        {\n" +
			"            \"id\": \"43523454325\",\n" +
			"            \"name\": \"中华医学会\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" +
			"            \"issue\": \"2017年第2卷第10期\",\n" +
			"            \"publicInfo\": \"出版日期：2018年5月9日\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"43523454325\",\n" +
			"            \"name\": \"中华医学会\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" +
			"            \"issue\": \"2017年第2卷第10期\",\n" +
			"            \"publicInfo\": \"出版日期：2018年5月9日\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"43523454325\",\n" +
			"            \"name\": \"中华医学会\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/100x120/000/fff\",\n" +
			"            \"issue\": \"2017年第2卷第10期\",\n" +
			"            \"publicInfo\": \"出版日期：2018年5月9日\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

	/**
	 * Two purchased video-topic records under videoTopicList that share an id and use the imagUrl
	 * spelling. buyTime uses slashes and stops at minutes, unlike the dash-separated time strings
	 * elsewhere, so it needs its own parse pattern. The two buyTime values differ only in the
	 * hour, the second being earlier, so an ascending sort by buyTime swaps the two records.
	 */
	public static String journalBuyVideoSpecialListStr="{\n" +
			"        \"videoTopicList\": [\n" +
			"            {\n" +
			"                \"id\": \"43523454325\",\n" +
			"                \"imagUrl\": \"https://dummyimage.com/160x90/000/fff\",\n" +
			"                \"name\": \"视频名称\",\n" +
			"                \"specialTopicType \": 0,\n" +
			"                \"writer\": \"作者\",\n" +
			"                \"company\": \"所在单位\",\n" +
			"                \"buyTime\": \"2017/11/11 21:12\"\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": \"43523454325\",\n" +
			"                \"imagUrl\": \"https://dummyimage.com/160x90/000/fff\",\n" +
			"                \"name\": \"视频名称\",\n" +
			"                \"specialTopicType\u00a0\": 1,\n" +
			"                \"writer\": \"作者\",\n" +
			"                \"company\": \"所在单位\",\n" +
			"                \"buyTime\": \"2017/11/11 20:12\"\n" +
			"            }\n" +
			"        ]\n" +
			"    }";

	/**
	 * Eleven ledger records under orderList with orderType running 1 to 11 once each, in order.
	 * orderMoney is a signed number: the first two records are credits of 600, and the other nine
	 * are debits of 100, 600, 100, 100, 100, 30, 40, 20 and 10, which add up to 1100. The balance
	 * over all eleven is therefore 1200 minus 1100, which is 100. orderTime is a string down to
	 * minutes.
	 */
	public static String orderList = "{\n" +
			"    \"orderList\": [\n" +
			"        {\n" +
			"            \"orderType\": 1,\n" +
			"            \"orderName\": \"直接充值\",\n" +
			"            \"orderMoney\": +600,\n" +
			"            \"orderTime\": \"2017-06-06 19:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 2,\n" +
			"            \"orderName\": \"兑换码充值\",\n" +
			"            \"orderMoney\": +600,\n" +
			"            \"orderTime\": \"2017-06-06 19:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 3,\n" +
			"            \"orderName\": \"人工调整\",\n" +
			"            \"orderMoney\": -100,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 4,\n" +
			"            \"orderName\": \"消费\",\n" +
			"            \"orderMoney\": -600,\n" +
			"            \"orderTime\": \"2017-06-06 19:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 5,\n" +
			"            \"orderName\": \"期刊年卡\",\n" +
			"            \"orderMoney\": -100,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 6,\n" +
			"            \"orderName\": \"购买俱乐部会员\",\n" +
			"            \"orderMoney\": -100,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 7,\n" +
			"            \"orderName\": \"期刊某一期\",\n" +
			"            \"orderMoney\": -100,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 8,\n" +
			"            \"orderName\": \"论文\",\n" +
			"            \"orderMoney\": -30,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 9,\n" +
			"            \"orderName\": \"视频\",\n" +
			"            \"orderMoney\": -40,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 10,\n" +
			"            \"orderName\": \"视频专题\",\n" +
			"            \"orderMoney\": -20,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"orderType\": 11,\n" +
			"            \"orderName\": \"实体商品\",\n" +
			"            \"orderMoney\": -10,\n" +
			"            \"orderTime\": \"2017-06-06 12:30\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";
	/**
	 * Seven recommendation records under the same root key as hotList, but without date,
	 * releaseDate or location. The first three share id 28, have type 1 and flag 0, and carry
	 * imgUrl but no price; the last four share id 123, have type 0 and flag 1, and carry price but
	 * no imgUrl. Which keys are present thus follows type. Parsing the four price strings of 3.5
	 * gives a total of 14.
	 */
	public static String recommendationList ="{\n" +
			"    \"recommendationList\": [\n" +
			"        {\n" +
			"            \"id\": \"28\",\n" +
			"            \"title\": \"关于呕血和黑便，这几条你应该掌握\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"            \"writers\": \"中华医学会消化内科分会\",\n" +
			"            \"source\": \"中华航海医学 2017-04-29\",\n" +
			"            \"type\": 1,\n" +
			"            \"flag\": 0\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"28\",\n" +
			"            \"title\": \"关于呕血和黑便，这几条你应该掌握\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"            \"writers\": \"中华医学会消化内科分会\",\n" +
			"            \"source\": \"中华航海医学 2017-04-29\",\n" +
			"            \"type\": 1,\n" +
			"            \"flag\": 0\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"28\",\n" +
			"            \"title\": \"关于呕血和黑便，这几条你应该掌握\",\n" +
			"            \"imgUrl\": \"https://dummyimage.com/160x90/000/fff.png&news\",\n" +
			"            \"writers\": \"中华医学会消化内科分会\",\n" +
			"            \"source\": \"中华航海医学 2017-04-29\",\n" +
			"            \"type\": 1,\n" +
			"            \"flag\": 0\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writers\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"type\": 0,\n" +
			"            \"flag\": 1,\n" +
			"            \"price\": \"3.5\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writers\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source \": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"type\": 0,\n" +
			"            \"flag\": 1,\n" +
			"            \"price\": \"3.5\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writers\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"type\": 0,\n" +
			"            \"flag\": 1,\n" +
			"            \"price\": \"3.5\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"id\": \"123\",\n" +
			"            \"title\": \"我国寄生虫病卫生标准的发展历程与展望\",\n" +
			"            \"writers\": \"作者甲，作者乙，作者丙\",\n" +
			"            \"source\": \"国际医学寄生虫病期刊  2017年2期\",\n" +
			"            \"type\": 0,\n" +
			"            \"flag\": 1,\n" +
			"            \"price\": \"3.5\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";



}
